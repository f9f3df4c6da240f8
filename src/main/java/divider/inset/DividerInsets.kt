/*
 * Contract that gives a divider's start and end inset in pixels for a given grid and divider.
 */
package divider.inset

import androidx.annotation.Px

import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * @see [FixedDividerInsets]
 */
interface DividerInsets {
    @Px fun insetStart(grid: Grid, divider: Divider): Int
    @Px fun insetEnd(grid: Grid, divider: Divider): Int
}
