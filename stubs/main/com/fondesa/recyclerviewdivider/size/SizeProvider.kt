// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: gives
// the size in pixels of each divider.
package com.fondesa.recyclerviewdivider.size

import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid

fun interface SizeProvider {
    fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int
}
