/*
 * Wraps the activity's showBelroZoDialog as a four-argument callback taking root and top comment
 * ids plus an optional target comment and user.
 */
package game.hero.ui.element.compose.page.detail.posts

private class BelroZoAction(
    private val activity: PostsDetailActivity,
) : Function4<String, String, String?, String?, Unit> {
    override fun invoke(
        rootCommentId: String,
        topCommentId: String,
        targetCommentId: String?,
        targetUserId: String?,
    ) {
        // Arguments pass through in the same order, and null targets reach the dialog as null.
        activity.showBelroZoDialog(
            rootCommentId,
            topCommentId,
            targetCommentId,
            targetUserId
        )
    }
}
