/*
 * Lazy-list item content that draws the reply at each index with PostsDetailReplyItem.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.post.reply.PostsReplyTopItem

private class IndexedItemContent(
    private val list: List<PostsReplyTopItem>, private val onReply: (PostsReplyTopItem) -> Unit
) : @Composable
LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The position passed on is one-based, so index 0 becomes 1.
        PostsDetailReplyItem(list[index], index + 1, onReply)
    }
}
