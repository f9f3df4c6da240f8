/*
 * Visibility filter driven by three fixed flags for the first, last and side dividers.
 */
package divider2

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * 携带参数的过滤
 */
class EdgeDividerFilter(
    private val isFirstDividerVisible: Boolean,
    private val isLastDividerVisible: Boolean,
    private val areSideDividersVisible: Boolean
) : DividerFilter {
    override fun isDividerVisible(grid: Grid, divider: Divider): Boolean {
        // Checks run in this order, so a divider that is both first and side follows the first
        // flag; every other divider is shown.
        return when {
            divider.isFirstDivider() -> isFirstDividerVisible
            divider.isLastDivider() -> isLastDividerVisible
            divider.isSideDivider() -> areSideDividersVisible
            else -> true
        }
    }

}
