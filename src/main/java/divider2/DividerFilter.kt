/*
 * Predicate deciding, for a grid and one of its dividers, whether that divider is drawn.
 */
package divider2

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * 过滤条件
 */
interface DividerFilter {
    fun isDividerVisible(grid: Grid, divider: Divider): Boolean
}
