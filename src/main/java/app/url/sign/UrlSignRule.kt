/*
 * Suspend signing contract; UriSignInterceptor calls signUrl only when shouldSign returns true.
 */
package app.url.sign

/**
 * url 签名 处理策略
 */
abstract class UrlSignRule {

    abstract suspend fun shouldSign(url: String): Boolean

    abstract suspend fun signUrl(url: String): String

}
