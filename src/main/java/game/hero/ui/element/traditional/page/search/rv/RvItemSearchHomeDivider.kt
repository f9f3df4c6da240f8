/*
 * A bare View painted only by its background; onMeasure derives the height from one flag, so
 * setIsHigh must request a layout before a change shows.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.R

/**
 * A divider row of the search home list, built in code: a high divider is a wide gap that
 * separates sections, a low one a thin line between a title and its content.
 */
class RvItemSearchHomeDivider(context: Context) : View(context) {

    private var isHigh = false

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.colorWindowsBack))
    }

    fun setIsHigh(isHigh: Boolean) {
        if (this.isHigh == isHigh) return
        this.isHigh = isHigh
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height ignores the parent's spec and is 8dp or 1dp in pixels, e.g. 24px or 3px at
        // density 3.
        val height = SizeUtils.dp2px(if (isHigh) 8f else 1f)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
