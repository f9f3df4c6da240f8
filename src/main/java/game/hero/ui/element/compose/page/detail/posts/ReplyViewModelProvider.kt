/*
 * Returns the searchViewModel already held by PostsDetailActivity on every call.
 */
package game.hero.ui.element.compose.page.detail.posts

import search.SearchViewModel

internal class ReplyViewModelProvider(
    private val activity: PostsDetailActivity,
) : Function0<SearchViewModel> {
    override fun invoke() = activity.searchViewModel
}
