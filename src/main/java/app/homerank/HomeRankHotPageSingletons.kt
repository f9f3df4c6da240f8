/*
 * Supplies one shared lazy-list item lambda that only inserts 28 dp of empty vertical space.
 */
package app.homerank

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HomeRankHotPageSingletons {
    /**
     * Because it is held in an object val, every read returns this same lambda instance.
     */
    val hotPageContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(
                28.dp
            )
        )
    }
}
