/*
 * Renders one tab row in a lazy list from a KeyValue item, and marks it selected when its index
 * equals selectedIndex.
 */
package community.apk.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class IndexedItemRow(
    private val items: List<Any>,
    private val selectedIndex: Int,
    private val onItemClick: (Any) -> Unit
) {
    @Composable
    fun LazyItemScope.renderRow(index: Int) {
        // Every item must be a KeyValue; any other type fails this cast.
        val item = items[index] as game.hero.data.entity.common.KeyValue
        // Only the first tab has no start padding; each later tab gets 28.dp.
        TabItem(item.value, index, selectedIndex == index, remember(index == 0) { if (index == 0) Modifier else Modifier.padding(start = 28.dp) }, onItemClick)
    }
}
