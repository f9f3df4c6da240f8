/*
 * Recycler row that is one button: setInfo writes the label straight onto the button, and setClick
 * hands the nullable action to that same button through setClickAction.
 */
package game.hero.ui.element.traditional.page.chat.manage.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageBtnBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemManageBtn(context: Context) : BaseRvItemConstraintLayout<RvItemManageBtnBinding>(context) {
    override val viewBinding = RvItemManageBtnBinding.inflate(inflater, this)

    fun setClick(action: (() -> Unit)?) {
        viewBinding.btnRvItemManage.setClickAction(action)
    }

    fun setInfo(text: CharSequence) {
        viewBinding.btnRvItemManage.text = text
    }
}
