/*
 * An inline error row that inflates its layout into itself and reaches the tip text through a
 * lazily made binding. Callers supply a retry handler and a tip text.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemStatusErrorBinding
import game.hero.ui.element.traditional.ext.setClickAction

open class RvItemStatusError(context: Context) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.rv_item_status_error, this)
    }

    /**
     * Lazy, so bind runs only on first use, after init has already inflated the children it looks
     * up.
     */
    private val viewBinding: RvItemStatusErrorBinding by lazy {
        RvItemStatusErrorBinding.bind(this)
    }

    fun setRetryClick(retryClick: (() -> Unit)?) {
        setClickAction(retryClick)
    }

    fun setTip(tip: CharSequence?) {
        // A null tip shows the default error string resource, replacing any earlier custom text.
        tip ?: return viewBinding.tvRvItemStatusErrorTip.setText(R.string.string_rv_status_error)
        viewBinding.tvRvItemStatusErrorTip.text = tip
    }

}
