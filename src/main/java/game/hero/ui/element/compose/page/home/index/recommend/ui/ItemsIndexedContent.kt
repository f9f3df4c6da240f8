/*
 * Draws one row of the recommend list by reading the item at the given index and choosing a
 * composable by its type. Activities, apps and videos each get their own item, while the empty
 * marker and any other type draw nothing. Only videos read the shared firstVisibleIndex state, to
 * pass a visible flag on.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import index.model.IndexItemRef

private class ItemsIndexedContent(
    private val items: List<IndexItemRef>,
    private val firstVisibleIndex: State<Int?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (val item = items[index]) {
            is IndexItemRef.IndexActivityInfo -> {
                ActivityItem(item)
            }

            is IndexItemRef.IndexApkInfo -> {
                ApkItem(item)
            }

            is IndexItemRef.IndexVideoInfo -> {
                // Reading the state's value during composition makes this row recompose when it
                // changes. For example, a value of 4 gives true only to a video at index 3, and
                // null gives false.
                val visibleIndex =
                    this@ItemsIndexedContent
                        .firstVisibleIndex
                        .value
                // The video follows the first visible item.
                val visibleState =
                    visibleIndex != null && index + 1 == visibleIndex
                VideoItem(item, visibleState)
            }

            IndexItemRef.IndexEmptyItem -> {
            }

            else -> {
            }
        }
    }
}
