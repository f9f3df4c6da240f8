/*
 * Adapts PostsDetailActivity.deleteCurPosts to a no-argument function; invoke and
 * callDeleteCurPosts both delegate to the held activity.
 */
package game.hero.ui.element.compose.page.detail.posts

class DeleteCurPostsReference(private val activity: PostsDetailActivity) : () -> Unit {
    override fun invoke() {
        callDeleteCurPosts()
    }

    fun callDeleteCurPosts() {
        activity.deleteCurPosts()
    }
}
