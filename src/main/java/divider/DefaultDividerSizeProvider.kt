package divider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

/**
 * Provides the size of the divider using the following priority order:
 * - Uses the [dividerSize] if it isn't of value `null`.
 * - If the [Drawable] has an intrinsic size specified, it will be used.
 * - If the two checks above do not satisfy any condition, the default value returned by [Context.getDefaultDividerSize]
 *   is used instead.
 *
 * @param context the [Context] used to calculate the [defaultSize].
 * @param dividerSize the optional size of the divider.
 */
internal class DefaultDividerSizeProvider(
    context: Context,
    @Px @VisibleForTesting private val dividerSize: Int?
) : DividerSizeProvider {

    /**
     * Computed once at construction, so later density or resource changes are not picked up.
     */
    @Px
    private val defaultSize = context.getDefaultDividerSize()

    @Px
    override fun getSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
        // Use the fixed dividerSize in case it isn't null.
        dividerSize?.let {
            // A fixed size wins over the drawable's intrinsic size, even when the drawable has
            // one.
            return it
        }
        // In this point, the dividerSize is null and the dividerDrawable is used instead.
        // If the drawable doesn't have an intrinsic size specified, returns the default size.
        val size = dividerDrawable.run {
            // A vertical divider's thickness is its width, a horizontal one's is its height.
            if (divider.orientation.isVertical) intrinsicWidth else intrinsicHeight
        }
        // Drawables report -1 when they have no intrinsic size, for example a plain color
        // drawable, so the default is used instead.
        return if (size == -1) defaultSize else size
    }
}
