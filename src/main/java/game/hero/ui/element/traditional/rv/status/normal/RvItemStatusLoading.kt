/*
 * An inline loading row that inflates its layout in init and lazily binds to the animation view. A
 * numeric state passed in by the caller picks whether the animation pauses or resumes.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemStatusLoadingBinding

open class RvItemStatusLoading(context: Context) : ConstraintLayout(context) {

    var preloadData: Boolean = false

    init {
        inflate(context, R.layout.rv_item_status_loading, this)
    }

    /**
     * Lazy, so bind runs only after init has inflated the children.
     */
    private val viewBinding: RvItemStatusLoadingBinding by lazy {
        RvItemStatusLoadingBinding.bind(this)
    }

    /**
     * States 1 and 6 (invisible) pause the animation; all other values resume it.
     */
    fun updateAnimationState(state: Int) {
        // For example, state 1 pauses the animation, while 3 resumes it, and so does any other
        // value not listed here.
        if (
            state == 1 ||
            state == 6
        ) {
            viewBinding.lavRvItemStatusLoading.pauseAnimation()
        } else {
            viewBinding.lavRvItemStatusLoading.resumeAnimation()
        }
    }

}
