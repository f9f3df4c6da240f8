package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import game.hero.ui.element.traditional.rv.common.RvItemHolder
import game.hero.ui.element.traditional.rv.common.RvItemStaggeredHolder

/**
 * 处理RecyclerView的Item的上下间隔
 */
class ItemOffsetDecoration {
    /**
     * Holds for both linear and staggered item holder views; the offset rules below treat them
     * alike.
     */
    private fun isRvItem(view: View?) = view is RvItemHolder || view is RvItemStaggeredHolder

    fun getItemOffsets(view: View, parent: RecyclerView, outRect: Rect) {
        val itemPosition: Int = parent.getChildLayoutPosition(view)
        var isItem = false
        if (isRvItem(view)) {
            if (itemPosition == 0) { // first item has no offsets
                outRect.set(0, 0, 0, 0)
            } else { // other items have no bottom offset
                outRect.bottom = 0
            }
            isItem = true
        }
        if (!isItem) {
            // Only the second position is checked; the view at child index 0 is taken as the first
            // item.
            if (itemPosition == 1) { // second item has no top offset if the first one is an rv item
                if (isRvItem(parent.getChildAt(0))) {
                    outRect.top = 0
                    return
                }
            }
            // True for the second-to-last adapter position, whose next child is the last item;
            // with an absent adapter the count is 0, so this needs position -2.
            if (itemPosition + 1 == (parent.adapter?.itemCount ?: 0) - 1) { // no bottom offset if an rv item follows as the last one
                if (isRvItem(parent.layoutManager?.findViewByPosition(itemPosition + 1))) {
                    outRect.bottom = 0
                }
            }
        }
    }

}
