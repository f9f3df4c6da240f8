package app.epoxy.layout

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.o_2

abstract class FullSpanEpoxyModel<T : View> : o_2<T>() {
    open fun bindView(view: T) {
        super.B0(view)
        view.layoutParams.apply {
            if (this !is StaggeredGridLayoutManager.LayoutParams) {
                // Existing params are converted so width, height and margins carry over; the new
                // params must be set back on the view.
                StaggeredGridLayoutManager.LayoutParams(this).apply {
                    isFullSpan = true
                    view.layoutParams = this
                }
            } else {
                // Staggered params may be reused from another item, so full span is set again on
                // every bind.
                isFullSpan = true
            }
        }
    }
}
