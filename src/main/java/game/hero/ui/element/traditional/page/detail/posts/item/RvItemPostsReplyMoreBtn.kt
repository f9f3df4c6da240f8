/*
 * Bar of three reply action buttons (great, pass, refuse). Each button has its own click setter
 * and its own visibility setter, so callers choose which actions appear and what each one does.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.view.View
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsReplyMoreBtnBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemPostsReplyMoreBtn(context: Context) : BaseRvItemConstraintLayout<RvItemPostsReplyMoreBtnBinding>(context) {
    override val viewBinding: RvItemPostsReplyMoreBtnBinding = RvItemPostsReplyMoreBtnBinding.inflate(inflater, this)

    fun setGreatClick(action: (() -> Unit)?) {
        // Takes a Kotlin function; null is passed on to setClickAction as it is.
        viewBinding.btnRvItemPostsReplyMoreBtnGreat.setClickAction(action)
    }

    fun setPassClick(action: (() -> Unit)?) {
        viewBinding.btnRvItemPostsReplyMoreBtnPass.setClickAction(action)
    }

    fun setRefuseClick(action: (() -> Unit)?) {
        viewBinding.btnRvItemPostsReplyMoreBtnRefuse.setClickAction(action)
    }

    fun setShowGreat(show: Boolean) {
        // GONE takes a hidden button out of the layout, so the buttons still shown close the gap;
        // true makes it VISIBLE.
        viewBinding.btnRvItemPostsReplyMoreBtnGreat.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowPass(show: Boolean) {
        viewBinding.btnRvItemPostsReplyMoreBtnPass.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowRefuse(show: Boolean) {
        viewBinding.btnRvItemPostsReplyMoreBtnRefuse.visibility = if (show) View.VISIBLE else View.GONE
    }
}
