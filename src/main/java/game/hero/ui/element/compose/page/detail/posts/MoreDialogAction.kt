/*
 * Packs the activity's showMoreDialog into a seven-argument function, so a comment row can open
 * the more-actions dialog for one comment. The dialog gets the reason text, comment id, delete and
 * reply permissions, and callbacks for pinning and snackbars.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.post.reply.ReplyPermission
import game.hero.ui.holder.impl.verify.reply.PostReplyVerifyVM

private class MoreDialogAction(
    private val activity: PostsDetailActivity,
) : Function7<
        String,
        String,
        Boolean,
        ReplyPermission,
        Function2<String, Boolean, Unit>?,
        Function1<String, Unit>,
        PostReplyVerifyVM,
        Unit> {
    override fun invoke(
        reason: String,
        commentId: String,
        canDelete: Boolean,
        replyPermission: ReplyPermission,
        updateTop: ((String, Boolean) -> Unit)?,
        showSnackbar: (String) -> Unit,
        verifyVM: PostReplyVerifyVM,
    ) {
        // Named arguments map each parameter one to one. updateTop may be null and is passed on as
        // null, while the types require showSnackbar and verifyVM to be present.
        activity.showMoreDialog(
            reason = reason,
            commentId = commentId,
            canDelete = canDelete,
            replyPermission = replyPermission,
            updateTop = updateTop,
            showSnackbar = showSnackbar,
            verifyVM = verifyVM,
        )
    }
}
