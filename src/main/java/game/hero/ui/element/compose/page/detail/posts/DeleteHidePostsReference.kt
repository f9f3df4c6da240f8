/*
 * Adapts PostsDetailActivity.deleteHidePosts to a (Boolean) -> Unit; invoke and
 * callDeleteHidePosts both pass the flag to the activity unchanged.
 */
package game.hero.ui.element.compose.page.detail.posts

class DeleteHidePostsReference(private val activity: PostsDetailActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callDeleteHidePosts(value)
    }

    fun callDeleteHidePosts(value: Boolean) {
        activity.deleteHidePosts(value)
    }
}
