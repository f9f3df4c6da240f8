/*
 * Gives LazyListState and LazyStaggeredGridState an observable Boolean. It becomes true once the
 * last visible item's index is within threshold items of the final item. Both versions use the
 * same test.
 */
package game.hero.ui.element.compose.common.ext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.isScrollEnd(threshold: Int = 2): State<Boolean> {
    return remember {
        // derivedStateOf recomputes when the layoutInfo it reads changes, but readers recompose
        // only when the Boolean result flips.
        derivedStateOf {
            // 检查是否滚动到底部
            val totalItemsCount = layoutInfo.totalItemsCount
            val lastVisibleItemIndex =
                layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // With 20 items and threshold 2, this is true once index 17 or later is visible. An
            // empty list has no visible items, so it stays false.
            val isAtBottom =
                lastVisibleItemIndex != null && lastVisibleItemIndex >= totalItemsCount - 1 - threshold
            isAtBottom
        }
    }
}

@Composable
fun LazyStaggeredGridState.isScrollEnd(threshold: Int = 2): State<Boolean> {
    return remember {
        derivedStateOf {
            // 检查是否滚动到底部
            val totalItemsCount = layoutInfo.totalItemsCount
            val lastVisibleItemIndex =
                layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // With 10 items and threshold 0, this turns true only when index 9 is among the
            // visible items.
            val isAtBottom =
                lastVisibleItemIndex != null && lastVisibleItemIndex >= totalItemsCount - 1 - threshold
            isAtBottom
        }
    }
}
