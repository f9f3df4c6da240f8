package divider3

import androidx.annotation.ColorInt
import h2.e_2
import h2.j_2

/**
 * A fun interface, so a lambda of grid and divider can supply tints.
 */
fun interface DividerTintProvider {

    @ColorInt
    fun dividerTint(grid: j_2, divider: e_2): Int?
}
