package divider3

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import h2.e_2
import h2.j_2

/**
 * A [DividerTintProvider] that always returns
 * a fixed tint color.
 *
 * @param dividerTintColor the tint color to apply to all dividers.
 */
class FixedDividerTintProvider(
    @ColorInt @VisibleForTesting
    private val dividerTintColor: Int?,
) : DividerTintProvider {

    /**
     * Grid and divider are ignored, so every divider gets the same value, including null.
     */
    @ColorInt
    override fun dividerTint(grid: j_2, divider: e_2): Int? = dividerTintColor
}
