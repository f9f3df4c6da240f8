/*
 * Converts a bound view's layout params to flexbox ones, carrying over the old values, and lets
 * subclasses adjust them before they are applied.
 */
package app.epoxy.layout

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.google.android.flexbox.FlexboxLayoutManager

abstract class FlexboxEpoxyModel<T : View> : EpoxyModel<T>() {

    override fun bind(view: T) {
        super.bind(view)
        view.layoutParams.apply {
            // Views already holding flexbox params are skipped, so configureLayoutParams runs only
            // when params are converted.
            if (this !is FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams(this).apply {
                    configureLayoutParams(this)
                    view.layoutParams = this
                }
            }
        }
    }

    // Lets subclasses adjust newly created flexbox layout params
    protected open fun configureLayoutParams(params: FlexboxLayoutManager.LayoutParams) {

    }
}
