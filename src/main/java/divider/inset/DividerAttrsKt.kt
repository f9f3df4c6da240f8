/*
 * Context extensions read the divider library's start and end inset attributes from the theme and
 * return them in pixels.
 */
package divider.inset

import android.content.Context

import androidx.annotation.Px

import com.fondesa.recyclerviewdivider.R

@get:Px
internal inline val Context.insetStart: Int get() {
    val array = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetStart))
    // A missing attribute yields 0; the TypedArray is recycled after reading.
    return array.getDimensionPixelSize(0, 0).also { array.recycle() }
}

@get:Px
internal inline val Context.insetEnd: Int get() {
    val array = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetEnd))
    return array.getDimensionPixelSize(0, 0).also { array.recycle() }
}
