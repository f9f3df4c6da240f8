/*
 * Adapts PostsDetailActivity.deleteAllPosts to a no-argument function; invoke and
 * callDeleteAllPosts both delegate to the held activity.
 */
package game.hero.ui.element.compose.page.detail.posts

class DeleteAllPostsReference(private val activity: PostsDetailActivity) : () -> Unit {
    override fun invoke() {
        callDeleteAllPosts()
    }

    fun callDeleteAllPosts() {
        activity.deleteAllPosts()
    }
}
