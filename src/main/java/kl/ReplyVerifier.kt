package kl

/**
 * The review actions on one reply of a reply list; each sends the reply's new status.
 */
interface ReplyVerifier {
    fun verifyReplyPass(replyId: String)
    fun verifyReplyGreat(replyId: String)
    fun verifyReplyRefuse(replyId: String)
}
