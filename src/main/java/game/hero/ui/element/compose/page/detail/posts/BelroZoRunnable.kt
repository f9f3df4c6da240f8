/*
 * Captures two reply ids so the BelroZo dialog can be opened later by a no-argument call.
 */
package game.hero.ui.element.compose.page.detail.posts

private class BelroZoRunnable(
    private val activity: PostsDetailActivity,
    private val actionReplyTopId: String,
    private val actionToReplyId: String,
) : Function0<Unit> {
    override fun invoke() {
        // actionReplyTopId fills the root slot and actionToReplyId the top slot, and both targets
        // are always null here.
        activity.showBelroZoDialog(
            actionReplyTopId,
            actionToReplyId,
            null,
            null
        )
    }
}
