/*
 * No-argument callback that calls the activity's toEdit.
 */
package game.hero.ui.element.compose.page.detail.posts

private class ToEditAction(
    private val activity: PostsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.toEdit()
    }
}
