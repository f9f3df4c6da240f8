/*
 * Shows a labelled icon button as one row of the post detail list. The caller sets the icon, tint,
 * text and text colour separately. The click action goes on the button view only.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(0)
class RvItemPostsDetailMore(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailMoreBinding>(context) {
    override val viewBinding = RvItemPostsDetailMoreBinding.inflate(inflater, this)

    fun setClick(action: (() -> Unit)?) {
        viewBinding.btnPostsDetailMore.setClickAction(action)
    }

    fun setIcon(i: Int) {
        viewBinding.ivPostsDetailMore.setImageResource(i)
    }

    fun setIconTint(@ColorRes i: Int) {
        // mutate() keeps the tint off other users of the same drawable. If there is no drawable,
        // the call does nothing. setImageResource replaces the drawable, so call setIcon first, or
        // the tint is lost.
        viewBinding.ivPostsDetailMore.drawable?.mutate()?.setTint(
            context.getColor(i)
        )
    }

    /**
     * Given an Int, the string resource is used. The CharSequence overload below sets text
     * directly.
     */
    fun setText(@StringRes i: Int) {
        viewBinding.tvPostsDetailMore.setText(i)
    }

    fun setTextColor(@ColorRes color: Int) {
        viewBinding.tvPostsDetailMore.setTextColor(
            context.getColor(color)
        )
    }

    fun setText(info: CharSequence) {
        viewBinding.tvPostsDetailMore.text = info
    }
}
