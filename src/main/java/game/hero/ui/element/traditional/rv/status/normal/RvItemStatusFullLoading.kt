/*
 * A full-size loading view that inflates its layout in init and lazily binds to the animation
 * view. Callers report a numeric state, which decides whether the animation pauses or resumes. A
 * companion Paris style lets the view fill its parent.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemFullStatusLoadingBinding
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.styles.Style

open class RvItemStatusFullLoading(context: Context) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.rv_item_full_status_loading, this)
    }

    /**
     * Lazy, so the binding is made only after init has inflated the animation view.
     */
    private val viewBinding: RvItemFullStatusLoadingBinding by lazy {
        RvItemFullStatusLoadingBinding.bind(this)
    }

    /**
     * Only states 1 and 6 (invisible) pause the animation; every other value resumes it.
     */
    fun updateAnimationState(state: Int) {
        // For example, state 6 pauses the animation, while 0 or 2 resumes it, so any unlisted
        // value leaves it running.
        if (
            state == 1 ||
            state == 6
        ) {
            viewBinding.lavRvItemFullStatusLoading.pauseAnimation()
        } else {
            viewBinding.lavRvItemFullStatusLoading.resumeAnimation()
        }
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
