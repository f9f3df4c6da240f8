// Stand-in for DslTablayout (com.angcyo.tablayout), which no registry serves: a horizontal strip whose
// child views are the tabs. A click on a child selects it (the selected child has isSelected set, so
// selector colours and drawables follow); the selection is passed to the ViewPagerDelegate set up by
// ViewPager1Delegate / ViewPager2Delegate, and the pager's page changes come back through
// setCurrentItem.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var currentItemIndex = -1
        private set

    private var viewPagerDelegate: ViewPagerDelegate? = null

    init {
        orientation = HORIZONTAL
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), notify = false)
    }

    /**
     * Selects tab [index]. With [notify] the attached pager follows (when the index changed);
     * [fromUser] marks a selection made by tapping a tab.
     */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) viewPagerDelegate?.onSetCurrentItem(from, index, from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.isSelected = indexOfChild(child) == currentItemIndex
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
    }
}
