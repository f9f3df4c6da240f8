/*
 * Wraps a failure with the URL as message and the cause.
 */
package app.device

class UrlException(url: String?, ex: Throwable?) : Throwable(message = url, cause = ex)
