/*
 * A staggered grid, vertical unless told otherwise, with gap handling turned off.
 */
package game.hero.ui.element.traditional.rv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.StaggeredGridLayoutManager

@StabilityInferred(parameters = 0)
class SafeStaggeredLM(spanCount: Int, orientation: Int = VERTICAL) : StaggeredGridLayoutManager(spanCount, orientation) {

    init {
        // Items stay in their spans rather than shifting to fill gaps.
        gapStrategy = GAP_HANDLING_NONE
    }
}
