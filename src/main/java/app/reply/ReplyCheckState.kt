/*
 * A closed set of reply-check outcomes, so a `when` over it can cover every case.
 */
package app.reply

sealed class ReplyCheckState {
    data class ContainsBanUrl(
        val isTop: Boolean
    ) : ReplyCheckState()

    /**
     * needCount has no range check here.
     */
    data class ContentNotEnough(
        val needCount: Int,
        val isTop: Boolean
    ) : ReplyCheckState()

    /**
     * The last three outcomes are singletons that carry no data.
     */
    object Accepted : ReplyCheckState()
    object Rejected : ReplyCheckState()
    object Unavailable : ReplyCheckState()
}
