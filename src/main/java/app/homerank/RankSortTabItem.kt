/*
 * Draws one tab of the rank sort row for a lazy list index. It looks up the sort at that index,
 * resolves its label, and marks the tab selected when the index equals selectedPage. A click
 * scrolls the pager to the same index, so sort positions and pager pages must line up one to one.
 */
package app.homerank

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import game.hero.data.entity.index.GarviVexSort
import game.hero.ui.element.traditional.R
import homerank.HotTabItem
import kotlinx.coroutines.CoroutineScope

class RankSortTabItem(
    private val sorts: List<GarviVexSort>,
    private val selectedPage: State<Int>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val sort = sorts[index]
        // The label map is rebuilt on every recomposition.
        val textRes = RankSortLabelMap().getOrDefault(sort, R.string.string_index_rank_sort_dload_recent)
        HotTabItem(
            selected = index == selectedPage.value,
            textRes = textRes,
            onClick = ScrollToPageAction(
                scope = scope,
                state = pagerState,
                page = index,
            ),
        )
    }
}
