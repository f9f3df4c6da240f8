package kl

/**
 * The review actions on one reply of a reply list; each sends the reply's new status.
 */
interface ReplyVerifier {
    fun verifyReplyStrict(replyId: String)
    fun verifyReplyLoose(replyId: String)
    fun verifyReplyNormal(replyId: String)
}
