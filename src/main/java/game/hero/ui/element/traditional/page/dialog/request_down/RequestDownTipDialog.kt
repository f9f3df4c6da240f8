/*
 * Shows a centered tip dialog before a download request, with text chosen by whether a stocker is
 * present. The continue button passes the caller's block to dismissWithAction, and the cancel
 * button only dismisses. updateTipText returns the dialog itself, so it can be chained after
 * construction. Outside touches and back presses are turned off once the lifecycle is created, so
 * the two buttons are the dialog's own ways to close.
 */
package game.hero.ui.element.traditional.page.dialog.request_down

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogRequestDownloadTipBinding
import game.hero.ui.element.traditional.ext.setClickAction
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class RequestDownTipDialog(
    context: Context,
    private val continueBlock: () -> Unit,
) : BaseDialog<DialogRequestDownloadTipBinding>(
    context = context,
    contentResId = R.layout.dialog_request_download_tip,
    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
) {

    override fun createBinding(view: View): DialogRequestDownloadTipBinding {
        return DialogRequestDownloadTipBinding.bind(view)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Returns this dialog through apply so the call can be chained. True picks the has-stocker
     * string and false the no-stocker one.
     */
    fun updateTipText(hasStocker: Boolean) = this.apply {
        val tipId = if (hasStocker)
            R.string.string_request_download_has_stocker_tip
        else
            R.string.string_request_download_no_stocker_tip
        viewBinding.tvDialogRequestDownloadTip.setText(tipId)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.btnDialogRequestDownloadContinue.setClickAction {
            dismissWithAction(continueBlock)
        }
        viewBinding.btnDialogRequestDownloadCancel.setClickAction {
            dismiss()
        }
    }

    /**
     * Both flags are set after the base create step, so outside taps and the back key cannot close
     * the dialog.
     */
    override fun dispatchLifecycleCreate() {
        super.dispatchLifecycleCreate()
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }
}
