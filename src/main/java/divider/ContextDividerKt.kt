package divider

import android.content.Context
import com.fondesa.recyclerviewdivider.pxFromSize
import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.R

/**
 * Gets the default size for a divider.
 *
 * @return the default divider size.
 */
@Px
internal fun Context.getDefaultDividerSize(): Int = resources.pxFromSize(1, 1)

/**
 * Gets the divider size defined by the theme attribute [R.attr.recyclerViewDividerSize].
 *
 * @return the divider size defined in the theme attributes or `null` if the attribute wasn't specified.
 */
@Px
internal fun Context.getDividerSizeAttr(): Int? {
    // The array holds only one attribute, so index 0 below reads it.
    val a = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerSize))
    val result = a.getDimensionPixelSize(
        0,
        -1
    )
    // -1 marks an unset attribute; the TypedArray is recycled after the value is read so it is not
    // leaked.
    return (if (result == -1) null else result).apply {
        a.recycle()
    }
}
