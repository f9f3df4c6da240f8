/*
 * Recycler row made of a background view and a label. setInfo fills the label's text view, while
 * setClick attaches the nullable action to the background view rather than to the label.
 */
package game.hero.ui.element.traditional.page.chat.manage.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemManageMore(context: Context) : BaseRvItemConstraintLayout<RvItemManageMoreBinding>(context) {
    override val viewBinding = RvItemManageMoreBinding.inflate(inflater, this)

    fun setClick(action: (() -> Unit)?) {
        viewBinding.bgRvItemManageMore.setClickAction(action)
    }

    fun setInfo(text: CharSequence) {
        viewBinding.tvRvItemManageMore.text = text
    }
}
