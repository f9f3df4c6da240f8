/*
 * A full-size empty-state view whose binding is inflated while the view is constructed, through
 * the base class's inflater. Callers set a retry handler, which goes to the shared click
 * extension, and a tip, which falls back to the default empty string. A companion Paris style
 * makes the view fill its parent. The internal constructor keeps creation inside this module.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemFullStatusEmptyBinding
import game.hero.ui.element.traditional.ext.setClickAction
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.styles.Style

open class RvItemStatusFullEmpty internal constructor(context: Context) : BaseRvItemConstraintLayout<RvItemFullStatusEmptyBinding>(context) {

    /**
     * Inflated eagerly during construction, with this layout passed as the parent.
     */
    override val viewBinding: RvItemFullStatusEmptyBinding =
        RvItemFullStatusEmptyBinding.inflate(inflater, this)

    companion object {
        // Shared style that sets both width and height to MATCH_PARENT.
        val layoutParams: Style = ExtendableStyleBuilder<View>().apply {
            layoutWidth(MATCH_PARENT)
            layoutHeight(MATCH_PARENT)
        }.build()
    }

    fun setRetryClick(retryClick: (() -> Unit)?) {
        setClickAction(retryClick)
    }

    fun setTip(tip: CharSequence?) {
        // A null tip shows the default empty string resource instead of custom text.
        tip ?: return viewBinding.tvRvItemFullStatusEmptyTip.setText(R.string.string_rv_status_empty)
        viewBinding.tvRvItemFullStatusEmptyTip.text = tip
    }

}
