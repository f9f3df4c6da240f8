/*
 * Turns the reply editor's submit into a nested reply, a BelroZo, under a top reply of the current
 * post.
 */
package game.hero.ui.element.compose.page.detail.posts

internal class ReplySubmitAction(
    private val activity: PostsDetailActivity,
) : Function4<String, String, String?, String?, Unit> {
    override fun invoke(
        topReplyId: String,
        content: String,
        targetId: String?,
        targetUserId: String?,
    ) {
        // postsId is read from the activity's args when invoke runs. targetId becomes toReplyId
        // and targetUserId becomes toUserId; note that the order is swapped.
        activity.replyViewModel.createBelroZo(
            postsId = activity.args.postsId,
            topReplyId = topReplyId,
            content = content,
            toUserId = targetUserId,
            toReplyId = targetId
        )
    }
}
