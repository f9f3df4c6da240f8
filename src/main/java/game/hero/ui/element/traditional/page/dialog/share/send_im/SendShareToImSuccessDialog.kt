/*
 * Shows a success dialog that scales in from the center and closes itself three seconds after it
 * appears. Tapping outside or pressing back does not close it. A tap anywhere on its root view
 * calls the click callback. Every queued dismiss callback runs once, just before the dialog
 * closes.
 */
package game.hero.ui.element.traditional.page.dialog.share.send_im

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import game.hero.ui.element.traditional.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogSendShareToImSuccessBinding
import game.hero.ui.element.traditional.ext.setClickAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendShareToImSuccessDialog(context: Context) :
    BaseDialog<DialogSendShareToImSuccessBinding>(context, R.layout.dialog_send_share_to_im_success) {
    /**
     * Invoked on each tap of the root view; being lateinit, it has to be assigned before the first
     * tap.
     */
    private lateinit var onClickCallback: () -> Unit
    /**
     * Drained in onBeforeDismiss: each callback runs and the list is emptied, so a later dismiss
     * does not repeat them.
     */
    private val dismissCallbacks = mutableListOf<() -> Unit>()

    // 使用链式构建 API 创建弹窗显示动画
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()

    override fun createBinding(view: View) = DialogSendShareToImSuccessBinding.bind(view)

    override fun onShowing() {
        super.onShowing()
        // lifecycleScope ties the 3000 ms timer to the dialog's lifecycle, so the pending dismiss
        // is cancelled if that lifecycle ends first.
        lifecycleScope.launch {
            delay(3000)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.root.setClickAction {
            onClickCallback()
        }
    }

    override fun onBeforeDismiss(): Boolean {
        dismissCallbacks.forEach { it() }
        dismissCallbacks.clear()

        return super.onBeforeDismiss()
    }

    /**
     * With outside taps, back press and the background colour switched off here, the dialog floats
     * transparently over the status bar until it is dismissed.
     */
    override fun dispatchLifecycleCreate() {
        super.dispatchLifecycleCreate()
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayStatusbar(true)
    }

    // 使用链式构建 API 创建弹窗消失动画
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
}
