/*
 * Draws the empty or retry state inside a staggered grid item as a full-width block 800 dp tall.
 * Its retry callback is an OpenDetailAction, which sends Intent2.Retry through the handler
 * captured when the class is built.
 */
package ixrerix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import game.hero.ui.element.compose.common.ext.DefaultEmptyContent
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent2

internal class PlaceholderItem(
        private val onAction: (Intent2) -> Unit
    ) {

        @Composable
        fun LazyStaggeredGridItemScope.RenderPlaceholder() {
            val modifier = Modifier
            // Keyed on onAction, so the callback is rebuilt only when the handler changes and
            // stays the same instance across recompositions.
            val onRetry = remember(onAction) { OpenDetailAction(onAction) }
            DefaultEmptyContent(
                modifier.fillMaxWidth()
                    .height(800.dp),
                onRetry = onRetry
            )
        }
    }
