/*
 * Models what an image bridge reports: Start, Success or Fail, each carrying the request key and
 * the JavaScript method name.
 */
package app.webimage

sealed class BridgeResult(
    open val key: String,
    open val jsMethod: String
) {
    data class Start(
        override val key: String,
        override val jsMethod: String,
        val width: Int,
        val height: Int
    ) :
        BridgeResult(key, jsMethod)

    /**
     * Success adds width and height like Start, plus source, host and path fields.
     */
    data class Success(
        override val key: String,
        override val jsMethod: String,
        val width: Int,
        val height: Int,
        val source: Int,
        val host: String,
        val path: String
    ) : BridgeResult(key, jsMethod)

    data class Fail(override val key: String, override val jsMethod: String) : BridgeResult(key, jsMethod)
}
