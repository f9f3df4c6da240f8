/*
 * Shows a post's body text as one row of the detail list, on a white background. Text set by
 * setContent keeps its spans, and the movement method set in init lets link spans in that text
 * respond to taps. A click action can be attached to the whole row.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.text.method.LinkMovementMethod

import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.utilcode.util.ColorUtils

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailContentBinding
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(0)
class RvItemPostsDetailContent(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailContentBinding>(context) {
    override val viewBinding = RvItemPostsDetailContentBinding.inflate(inflater, this)

    init {
        // Without LinkMovementMethod, clickable spans in the text would display but would not
        // react to taps.
        viewBinding.tvRvItemPostsDetailContent.movementMethod = LinkMovementMethod.getInstance()
        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
    }

    fun setClick(action: (() -> Unit)?) {
        setClickAction(action)
    }

    /**
     * The parameter is a CharSequence and not a String, so spans such as links reach the TextView
     * intact.
     */
    fun setContent(info: CharSequence) {
        viewBinding.tvRvItemPostsDetailContent.text = info
    }
}
