package actions

/**
 * The actions on one top reply of a post's reply list.
 */
interface ReplyActions {
    fun toggleTop(replyId: String)
    fun deleteReply(replyId: String)
    fun verifyReply(replyId: String)
}
