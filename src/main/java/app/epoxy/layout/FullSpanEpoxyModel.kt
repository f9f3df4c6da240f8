/*
 * Makes each bound view span all columns of a staggered grid, converting its params to the
 * staggered type when needed.
 */
package app.epoxy.layout

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModel

abstract class FullSpanEpoxyModel<T : View> : EpoxyModel<T>() {
    override fun bind(view: T) {
        super.bind(view)
        view.layoutParams.apply {
            if (this !is StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams(this).apply {
                    isFullSpan = true
                    view.layoutParams = this
                }
            } else {
                // Params already of the staggered type are flagged in place, without being
                // replaced.
                isFullSpan = true
            }
        }
    }
}
