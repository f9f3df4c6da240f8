/*
 * An Epoxy spacing decorator that also applies offsets from a second helper.
 */
package game.hero.ui.element.traditional.rv.decoration

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import decoration.ItemOffsetDecoration

@StabilityInferred(parameters = 0)
class SpacingDecorator : EpoxyItemSpacingDecorator() {

    private val offsetHelper = ItemOffsetDecoration()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Epoxy's spacing is written first, and the helper then receives the same rect, so its
        // changes land on top.
        super.getItemOffsets(outRect, view, parent, state)
        applyOffsets(view, parent, outRect)
    }

    /**
     * Public so that offsets can be applied without going through getItemOffsets.
     */
    fun applyOffsets(view: View, parent: RecyclerView, outRect: Rect) {
        offsetHelper.getItemOffsets(view, parent, outRect)
    }
}
