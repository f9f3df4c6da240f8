/*
 * Recycler row that pairs a label with a switch, with clicks taken by the background view.
 */
package game.hero.ui.element.traditional.page.chat.manage.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageSwitchBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemManageSwitch(context: Context) : BaseRvItemConstraintLayout<RvItemManageSwitchBinding>(context) {
    override val viewBinding = RvItemManageSwitchBinding.inflate(inflater, this)

    /**
     * Only sets what the switch shows, and nothing here flips it on click, so the caller passes in
     * the new state after its action runs.
     */
    fun setChecked(checked: Boolean) {
        viewBinding.sbRvItemManageSwitch.isChecked = checked
    }

    fun setClick(action: (() -> Unit)?) {
        viewBinding.bgRvItemManageSwitch.setClickAction(action)
    }

    fun setInfo(text: CharSequence) {
        viewBinding.tvRvItemManageSwitch.text = text
    }
}
