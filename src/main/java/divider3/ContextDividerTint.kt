package divider3

import android.content.Context
import androidx.annotation.ColorInt
import com.fondesa.recyclerviewdivider.R

/**
 * Loads the [dividerTint] color from the current [Context].
 */
@ColorInt
fun Context.dividerTint(): Int? =
    obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerTint)).run {
        val color = getColorStateList(0)?.defaultColor
        // The color is read first because the TypedArray must not be used after recycle().
        recycle()
        color
    }
