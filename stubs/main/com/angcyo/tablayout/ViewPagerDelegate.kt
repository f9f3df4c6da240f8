// Stand-in for DslTablayout (com.angcyo.tablayout), which no registry serves: the link from a
// DslTabLayout to the pager it drives.
package com.angcyo.tablayout

interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
