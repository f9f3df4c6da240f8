/*
 * Reads the recyclerViewDividerAsSpace attribute from the context's theme, giving false when the
 * theme leaves it unset.
 */
package app.divider

import android.content.Context
import com.fondesa.recyclerviewdivider.R

fun Context.isRecyclerViewDividerAsSpace() : Boolean{
    val array = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerAsSpace))
    val isDefinedDividerAsSpace = array.getBoolean(0, false)
    array.recycle()
    return isDefinedDividerAsSpace
}
