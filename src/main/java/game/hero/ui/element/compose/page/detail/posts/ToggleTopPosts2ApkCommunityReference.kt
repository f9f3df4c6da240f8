/*
 * Adapts PostsDetailVM.toggleTopPosts2ApkCommunity to a (Boolean) -> Unit; invoke and
 * callToggleTopPosts2ApkCommunity both pass the flag to the view model unchanged.
 */
package game.hero.ui.element.compose.page.detail.posts

import posts.detail2.PostsDetailVM

class ToggleTopPosts2ApkCommunityReference(private val viewModel: PostsDetailVM) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callToggleTopPosts2ApkCommunity(value)
    }

    fun callToggleTopPosts2ApkCommunity(value: Boolean) {
        viewModel.toggleTopPosts2ApkCommunity(value)
    }
}
