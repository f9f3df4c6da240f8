// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves:
// builds a DividerDecoration. By default dividers draw the theme's android:listDivider and are as big
// as its intrinsic size (or 1dp); asSpace() makes them empty space; the first and last dividers of
// the grid and the side dividers are hidden unless shown.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.fondesa.recyclerviewdivider.size.SizeProvider

class DividerBuilder(private val context: Context) {
    private var asSpace = false
    private var size: Int? = null
    private var sizeProvider: SizeProvider? = null
    private var showSideDividers = false
    private var showFirstDivider = false
    private var showLastDivider = false

    fun asSpace() = apply { asSpace = true }

    @JvmOverloads
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX) = apply { this.size = context.resources.pxFromSize(size, sizeUnit) }

    fun sizeProvider(provider: SizeProvider) = apply { sizeProvider = provider }

    fun showSideDividers() = apply { showSideDividers = true }
    fun showFirstDivider() = apply { showFirstDivider = true }
    fun showLastDivider() = apply { showLastDivider = true }

    fun build(): BaseDividerItemDecoration {
        val drawable = if (asSpace) ColorDrawable(Color.TRANSPARENT) else themeDivider()
        val fixed = size
        val provider = sizeProvider ?: SizeProvider { _, divider, d ->
            fixed ?: (if (divider.orientation.isHorizontal) d.intrinsicHeight else d.intrinsicWidth)
                .takeIf { it >= 0 } ?: context.resources.pxFromSize(1, TypedValue.COMPLEX_UNIT_DIP)
        }
        return DividerDecoration(asSpace, drawable, provider, showSideDividers, showFirstDivider, showLastDivider)
    }

    private fun themeDivider(): Drawable {
        // Only android:listDivider is read in this stub; the library first checks its own divider
        // theme attributes.
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        return (a.getDrawable(0) ?: ColorDrawable(Color.TRANSPARENT)).also { a.recycle() }
    }
}

fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)

/** [size] in [sizeUnit] (a TypedValue.COMPLEX_UNIT_* value) as pixels. */
fun Resources.pxFromSize(size: Int, sizeUnit: Int): Int =
    TypedValue.applyDimension(sizeUnit, size.toFloat(), displayMetrics).toInt()
