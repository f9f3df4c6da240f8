package util

/**
 * Helpers that shape values for request bodies.
 */
object FlowMapUtils {
    /**
     * The md5 list sent to the server, each md5 once, in first-seen order.
     */
    fun toRequestList(md5List: List<String>): List<String> = md5List.distinct()
}
