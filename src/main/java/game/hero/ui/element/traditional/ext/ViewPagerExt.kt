/*
 * Runs a block on each RecyclerView child of a ViewPager2 and returns the pager for chaining;
 * disableOverScroll uses this to turn off the over-scroll effect.
 */
package game.hero.ui.element.traditional.ext

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.forEachRecyclerView(block: RecyclerView.() -> Unit): ViewPager2 {
    children.forEach {
        if (it is RecyclerView) {
            block(it)
        }
    }
    return this
}

fun ViewPager2.disableOverScroll() {
    forEachRecyclerView { overScrollMode = View.OVER_SCROLL_NEVER }
}
