// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry serves: selects
// the tabs of a PageNavigationView (checked icon and colour on the selected one) and reports tab
// selections made by a tap (or by setSelect with listener = true) to its listeners.
package me.majiajie.pagerbottomtabstrip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class NavigationController internal constructor(
    private val tabs: List<Tab>,
    private val defaultColor: Int,
    private val checkedColor: Int,
) {
    internal class Tab(val view: View, val icon: ImageView, val title: TextView, val iconRes: Int, val checkedIconRes: Int)

    fun interface SimpleTabItemSelectedListener {
        fun onSelected(index: Int, old: Int)
    }

    private val listeners = ArrayList<SimpleTabItemSelectedListener>()

    var selected = -1
        private set

    val itemCount: Int get() = tabs.size

    init {
        tabs.forEachIndexed { index, tab -> tab.view.setOnClickListener { setSelect(index, true) } }
        setSelect(0, false)
    }

    fun addSimpleTabItemSelectedListener(listener: SimpleTabItemSelectedListener) {
        listeners += listener
    }

    @JvmOverloads
    fun setSelect(index: Int, listener: Boolean = true) {
        if (index !in tabs.indices || index == selected) return
        val old = selected
        selected = index
        tabs.forEachIndexed { i, tab ->
            val checked = i == index
            tab.icon.setImageResource(if (checked) tab.checkedIconRes else tab.iconRes)
            tab.title.setTextColor(if (checked) checkedColor else defaultColor)
            tab.view.isSelected = checked
        }
        if (listener) listeners.forEach { it.onSelected(index, old) }
    }
}
