/*
 * Adapts the activity's onAction into a one-argument function, so UI code can dispatch Intent2
 * values through it.
 */
package game.hero.ui.element.compose.page.detail.posts

private class ActionDispatcher(
    private val activity: PostsDetailActivity,
) : Function1<PostsDetailActivity.Intent2, Unit> {
    override fun invoke(intent: PostsDetailActivity.Intent2) {
        activity.onAction(intent)
    }
}
