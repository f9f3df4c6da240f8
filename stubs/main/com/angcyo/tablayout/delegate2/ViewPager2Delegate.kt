// Stand-in for DslTablayout (com.angcyo.tablayout), which no registry serves: keeps a ViewPager2 and a
// DslTabLayout on the same index (a page change selects the tab, a tab selection turns the page).
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null,
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (fromUser && toIndex != viewPager.currentItem) {
            viewPager.setCurrentItem(toIndex, forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1))
        }
    }

    /**
     * Only the settled page reaches the tab layout in this stub; the library also passes on scroll
     * offsets and states, so its indicator follows a drag.
     */
    override fun onPageSelected(position: Int) {
        if (dslTabLayout?.currentItemIndex != position) dslTabLayout?.setCurrentItem(position, notify = false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
