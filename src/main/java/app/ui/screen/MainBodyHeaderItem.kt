/*
 * Renders AddContentWithBodyPage with the held click callback as a lazy-list item.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity

internal class MainBodyHeaderItem(private val onClick: (PostsDetailActivity.Intent2) -> Unit) {
    @Composable
    fun renderBody(lzBody: LazyItemScope) = AddContentWithBodyPage(onClick)
}
