// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry serves: a
// bottom navigation bar. material() collects the items (icon, checked icon, title) and colours;
// build() lays them out as equal-width tabs and returns the NavigationController that selects them.
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

open class PageNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun material() = MaterialBuilder()

    inner class MaterialBuilder {
        private val items = ArrayList<Triple<Int, Int, String>>()
        private var defaultColor = Color.GRAY
        private var checkedColor = themeAccent()
        private var messageBackgroundColor = Color.RED
        private var messageNumberColor = Color.WHITE
        private var animateLayoutChanges = false

        fun addItem(drawableRes: Int, checkedDrawableRes: Int, title: String) = apply {
            items += Triple(drawableRes, checkedDrawableRes, title)
        }

        fun setDefaultColor(color: Int) = apply { defaultColor = color }
        // The message colours are stored but never used in this stub; PagerBottomTabStrip paints
        // each tab's unread-message badge with them.
        fun setMessageBackgroundColor(color: Int) = apply { messageBackgroundColor = color }
        fun setMessageNumberColor(color: Int) = apply { messageNumberColor = color }
        fun enableAnimateLayoutChanges() = apply { animateLayoutChanges = true }

        fun build(): NavigationController {
            removeAllViews()
            val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            if (animateLayoutChanges) bar.layoutTransition = android.animation.LayoutTransition()
            val tabs = items.map { (icon, checkedIcon, title) ->
                val image = ImageView(context)
                val text = TextView(context).apply {
                    this.text = title
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                val tab = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(image)
                    addView(text)
                }
                bar.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                NavigationController.Tab(tab, image, text, icon, checkedIcon)
            }
            addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            return NavigationController(tabs, defaultColor, checkedColor)
        }
    }

    private fun themeAccent(): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else 0xFF009688.toInt()
    }
}
