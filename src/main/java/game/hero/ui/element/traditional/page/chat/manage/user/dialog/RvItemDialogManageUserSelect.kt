/*
 * List row for the duration picker: setInfo shows a string resource as the row text, setChecked
 * shows or hides the selection marker, and setClick attaches a listener to the row's button.
 */
package game.hero.ui.element.traditional.page.chat.manage.user.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemDialogManageUserSelectBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemDialogManageUserSelect(context: Context) :
    BaseRvItemConstraintLayout<RvItemDialogManageUserSelectBinding>(context) {

    override val viewBinding =
        RvItemDialogManageUserSelectBinding.inflate(inflater, this)

    fun setChecked(checked: Boolean) {
        // isVisible false sets the marker to GONE, so an unchecked row leaves no space for it.
        viewBinding.fgRvItemDialogManageUserSelectSelect.isVisible =
            checked
    }

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemDialogManageUserSelect.setClickListener(listener)
    }

    fun setInfo(info: Int) {
        viewBinding.tvRvItemDialogManageUserSelect.setText(info)
    }

}
