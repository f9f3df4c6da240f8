/*
 * Exception carrying only a message, thrown when a URL matches no configured host.
 */
package calrerix

class SignUrlException(msg: String): java.lang.Exception(msg)
