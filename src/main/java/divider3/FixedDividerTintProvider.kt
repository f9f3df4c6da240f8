package divider3

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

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
    override fun dividerTint(grid: Grid, divider: Divider): Int? = dividerTintColor
}
