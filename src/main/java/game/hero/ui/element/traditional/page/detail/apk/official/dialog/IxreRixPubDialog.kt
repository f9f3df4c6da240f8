/*
 * A bottom sheet with a close control and two action controls, where each action dismisses the
 * sheet and then runs the callback the caller passed in. BaseBottomDialog gets its layout from
 * layoutRes and its binding from createBinding. onCreate then reads viewBinding to wire the
 * clicks, so the binding has to exist before onCreate runs.
 */
package game.hero.ui.element.traditional.page.detail.apk.official.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogIxreRixPubBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
internal class IxreRixPubDialog(
    context: Context,
    private val shortBlock: () -> Unit,
    private val longBlock: () -> Unit
) : BaseBottomDialog<DialogIxreRixPubBinding>(context) {

    override val layoutRes: Int = R.layout.dialog_apk_detail_pub

    override fun onCreate() {
        // The close button only dismisses the sheet and calls neither of the caller's callbacks.
        viewBinding.btnDialogIxreRixPubClose.setClickAction(::dismiss)
        // The callback goes to dismissWith rather than being called directly, so closing the sheet
        // and running the action stay tied to the same click.
        viewBinding.ivDialogIxreRixPubShort.setClickAction { dismissWith { shortBlock() } }
        viewBinding.btnDialogIxreRixPubLong.setClickAction { dismissWith { longBlock() } }
    }

    override fun createBinding(view: View): DialogIxreRixPubBinding {
        return DialogIxreRixPubBinding.bind(view)
    }
}
