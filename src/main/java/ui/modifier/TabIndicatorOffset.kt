/*
 * Gives a tab indicator its horizontal place under the selected tab and animates the move when the
 * selection changes.
 */
package ui.modifier

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/**
 * Places a tab row indicator of the given [width] centred under [currentTabPosition]; the offset
 * animates when the selected tab changes.
 */
fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition, width: Dp): Modifier = composed {
    // Centres the indicator under the tab. For example, a tab starting at 100dp and 80dp wide with
    // a 24dp indicator gives 100 + (80 - 24) / 2 = 128dp.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + (currentTabPosition.width - width) / 2,
        label = "tabIndicatorOffset",
    )
    // Fills the row, pins the indicator to the bottom start, then shifts it right by the animated
    // offset.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(width)
}
