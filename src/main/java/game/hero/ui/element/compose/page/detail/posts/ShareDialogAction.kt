/*
 * Passes a ShareTextResult straight to the activity's showShareDialog, so a share result can open
 * the dialog as a callback.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.share.ShareTextResult

internal class ShareDialogAction(
    private val activity: PostsDetailActivity,
) : Function1<ShareTextResult, Unit> {
    override fun invoke(result: ShareTextResult) {
        activity.showShareDialog(result)
    }
}
