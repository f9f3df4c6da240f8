/*
 * Adapts PostsDetailVM.toggleTopPosts2IxreRix to a (Boolean) -> Unit; invoke and
 * callToggleTopPosts2IxreRix both pass the flag to the view model unchanged.
 */
package game.hero.ui.element.compose.page.detail.posts

import posts.detail2.PostsDetailVM

class ToggleTopPosts2IxreRixReference(private val viewModel: PostsDetailVM) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callToggleTopPosts2IxreRix(value)
    }

    fun callToggleTopPosts2IxreRix(value: Boolean) {
        viewModel.toggleTopPosts2IxreRix(value)
    }
}
