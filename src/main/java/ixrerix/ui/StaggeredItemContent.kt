/*
 * Renders a full-width column inside a staggered grid item. It calls loadInit with the action
 * handler, then reads the third-site list from the view model through ThirdSiteListSelector. It
 * wraps that state in a StateListSupplier and hands it to ContentItems, and adds the title bar
 * last.
 */
package ixrerix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ixrerix.OfficialIxreRixVM
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent2

internal class StaggeredItemContent(
    private val onAction: (Intent2) -> Unit,
    private val vm: OfficialIxreRixVM,
    private val title: State<String?>,
) {

    @Composable
    fun LazyStaggeredGridItemScope.RenderItem() {
        val modifier = Modifier.fillMaxWidth()
        Column(modifier) {
            loadInit(onAction)

            val selector = ThirdSiteListSelector
            val state = collectState(vm, null, selector)

            // Remembered per state, so a new supplier is made only when collectState returns a
            // different state object.
            val keyedListSupplier = remember(key1 = state) {
                StateListSupplier(state)
            }

            ContentItems(onAction, keyedListSupplier)

            // The title bar is drawn only while the title state holds a non-null value, and
            // reading title.value here recomposes the column when it changes.
            if (title.value != null)
                TitleBar(onAction)
        }
    }
}
