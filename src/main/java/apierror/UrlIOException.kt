/*
 * Wraps a failure as an IOException whose message joins the url and the cause's message.
 */
package apierror

import java.io.IOException

class UrlIOException(val exception: Throwable, url: String): IOException("$url<>${exception.message}", exception)
