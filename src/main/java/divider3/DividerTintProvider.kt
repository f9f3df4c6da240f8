/*
 * Declares a functional interface that picks a nullable tint color for each grid and divider.
 */
package divider3

import androidx.annotation.ColorInt
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

fun interface DividerTintProvider {

    @ColorInt
    fun dividerTint(grid: Grid, divider: Divider): Int?
}
