/*
 * A full-size error view that inflates its layout in init and binds to it lazily on first access.
 * The retry handler goes to the shared click extension. The tip falls back to the default error
 * string when null. A companion Paris style sizes the view to match its parent on both axes, so it
 * can take up the whole list area.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemFullStatusErrorBinding
import game.hero.ui.element.traditional.ext.setClickAction
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.styles.Style

open class RvItemStatusFullError(context: Context) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.rv_item_full_status_error, this)
    }

    /**
     * Lazy so that bind runs only after init has inflated the views it needs.
     */
    private val viewBinding: RvItemFullStatusErrorBinding by lazy {
        RvItemFullStatusErrorBinding.bind(this)
    }

    fun setRetryClick(retryClick: (() -> Unit)?) {
        setClickAction(retryClick)
    }

    fun setTip(tip: CharSequence?) {
        // A null tip restores the default error string resource.
        tip ?: return viewBinding.tvRvItemFullStatusErrorTip.setText(R.string.string_rv_status_error)
        viewBinding.tvRvItemFullStatusErrorTip.text = tip
    }

    companion object {
        /**
         * Style setting width and height to MATCH_PARENT.
         */
        val layoutParams: Style = ExtendableStyleBuilder<View>().apply {
            layoutWidth(MATCH_PARENT)
            layoutHeight(MATCH_PARENT)
        }.build()
    }

}
