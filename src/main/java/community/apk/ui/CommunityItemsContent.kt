/*
 * Renders one row of a lazy list of posts, chosen by index. Only PostsInfo items draw a
 * PostsLinearItem, and every other item kind draws nothing.
 */
package community.apk.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import community.PostsListItem
import app.ui.compose.PostsLinearItem

class CommunityItemsContent(
    private val items: List<PostsListItem>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item != PostsListItem.EmptyItem && item is PostsListItem.PostsInfo) {
            PostsLinearItem(item.postsInfo)
        }
    }
}
