package app.ui.loadmore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import game.hero.ui.element.compose.common.ext.isScrollEnd
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun isListLoadMoreActive(state: State<Boolean>): Boolean = state.value

private fun isGridLoadMoreActive(state: State<Boolean>): Boolean = state.value

// Calls loadMore each time the load-more state switches to true, and again each time the list's
// item count changes while it stays true (a load has ended with the end still in view)
@Composable
fun LazyListState.loadMoreEffect(
    loadMore: () -> Unit,
    key: Any? = null,
): LazyListState {
    val loadMoreState = isScrollEnd()
    // Keyed on key, so a new key cancels this collector and starts a fresh one, and the same key
    // keeps the running one.
    LaunchedEffect(key) {
        snapshotFlow { isListLoadMoreActive(loadMoreState) to layoutInfo.totalItemsCount }
            .distinctUntilChanged()
            .filter { it.first }
            .onEach { loadMore() }
            .launchIn(this)
    }
    return this
}

// Calls loadMore each time the load-more state switches to true
@Composable
fun LazyStaggeredGridState.loadMoreEffect(
    loadMore: () -> Unit,
    key: Any? = null,
): LazyStaggeredGridState {
    // Same rule as the list version, read from the staggered grid's own load-more state.
    val loadMoreState = isScrollEnd()
    LaunchedEffect(key) {
        snapshotFlow { isGridLoadMoreActive(loadMoreState) }
            .distinctUntilChanged()
            .filter { it }
            .onEach { loadMore() }
            .launchIn(this)
    }
    return this
}
