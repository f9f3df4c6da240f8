/*
 * Implements DividerInsets with two pixel values fixed at construction and returns them unchanged
 * for any grid and divider.
 */
package divider.inset

import androidx.annotation.Px
import androidx.annotation.VisibleForTesting

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * 固定的起始和结束缩进，与 grid 和 divider 无关。
 */
class FixedDividerInsets internal constructor(
    @Px @VisibleForTesting private val insetStart: Int,
    @Px @VisibleForTesting private val insetEnd: Int,
) : DividerInsets {
    /**
     * Returns the constructor value, for example 16 for every divider in the grid.
     */
    @Px override fun insetStart(grid: Grid, divider: Divider): Int = insetStart

    @Px override fun insetEnd(grid: Grid, divider: Divider): Int = insetEnd
}
