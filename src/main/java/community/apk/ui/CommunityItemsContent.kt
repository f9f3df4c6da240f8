package community.apk.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.PostItem
import post.postsLinearItem

class CommunityItemsContent(
    private val items: List<PostItem>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only linear posts are drawn. Empty and any other item type render nothing at this index.
        if (item != PostItem.Empty && item is PostItem.Linear) {
            postsLinearItem(item.post)
        }
    }
}
