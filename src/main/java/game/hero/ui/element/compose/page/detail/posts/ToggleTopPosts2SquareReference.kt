/*
 * Adapts PostsDetailActivity.toggleTopPosts2Square to a no-argument function; unlike the
 * view-model toggles, it takes no flag.
 */
package game.hero.ui.element.compose.page.detail.posts

class ToggleTopPosts2SquareReference(private val activity: PostsDetailActivity) : () -> Unit {
    override fun invoke() {
        callToggleTopPosts2Square()
    }

    fun callToggleTopPosts2Square() {
        activity.toggleTopPosts2Square()
    }
}
