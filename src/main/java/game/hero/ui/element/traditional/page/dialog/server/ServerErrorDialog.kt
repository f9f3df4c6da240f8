/*
 * 中心弹窗，用于提示服务异常。It shows a message, an optional close button, a left button that is always set and
 * a right button that may be absent. onCreate fills in the message and then binds the close button
 * and both action buttons. Each BtnInfo gives a text resource, a colour resource, whether a click
 * dismisses the popup first, and a block that receives this popup. The close button, when shown,
 * dismisses the popup and then runs cancelBlock.
 */
package game.hero.ui.element.traditional.page.dialog.server

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogServerErrorBinding
import game.hero.ui.element.traditional.ext.setClickAction

/**
 * 中心弹窗：服务异常提示
 */
@SuppressLint("ViewConstructor")
class ServerErrorDialog(
    context: Context,
    /** 提示信息 */
    private val msg: String,
    /** 是否显示关闭按钮 */
    private val showCancel: Boolean,
    /** 取消回调 */
    private val cancelBlock: () -> Unit,
    /** 左边按钮 */
    private val leftBtn: BtnInfo,
    /** 右边按钮 */
    private val rightBtn: BtnInfo?
) : BaseCenterDialog<DialogServerErrorBinding>(context) {

    /**
     * Builds the dialog from a fragment's context. requireContext() throws if the fragment is not
     * attached to a context.
     */
    constructor(
        fragment: Fragment,
        /** 提示信息 */
        msg: String,
        /** 是否显示关闭按钮 */
        showCancel: Boolean,
        /** 取消回调 */
        cancelBlock: () -> Unit,
        /** 左边按钮 */
        leftBtn: BtnInfo,
        /** 右边按钮 */
        rightBtn: BtnInfo?
    ) : this(fragment.requireContext(), msg, showCancel, cancelBlock, leftBtn, rightBtn)

    override val contentResId: Int = R.layout.dialog_server_error

    /**
     * Caps width at three quarters of the screen width, for example 1080 gives 810.
     */
    override fun getMaxWidth(): Int = (ScreenUtils.getScreenWidth() * 0.75f).toInt()

    override fun createBinding(view: View): DialogServerErrorBinding =
        DialogServerErrorBinding.bind(view)

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvDialogServerErrorMsg.setText(msg)
        setupCloseButton()
        bindButton(viewBinding.btnDialogServerErrorLeft, leftBtn)
        bindButton(viewBinding.btnDialogServerErrorRight, rightBtn)
    }

    private fun setupCloseButton() {
        viewBinding.btnDialogServerErrorClose.isVisible = showCancel
        // The close button's visibility is set before this early return, so a hidden close button
        // gets no click action.
        if (!showCancel) return
        viewBinding.btnDialogServerErrorClose.setClickAction {
            dismissWith {
                cancelBlock()
            }
        }
    }

    private fun bindButton(view: TextView, btn: BtnInfo?) {
        // A null BtnInfo hides the view and leaves its text, colour and click handler unset.
        view.isVisible = btn != null
        if (btn == null) return
        view.setText(btn.textRes)
        view.setTextColor(ColorUtils.getColor(btn.textColor))
        view.setClickAction {
            // When clickDismiss is true, the block runs only after the dismiss completes.
            // Otherwise it runs at once while the popup stays open, and it gets this popup to act
            // on.
            if (btn.clickDismiss) {
                dismissWith { btn.block(this) }
            } else {
                btn.block(this)
            }
        }
    }

    data class BtnInfo(
        @StringRes val textRes: Int,
        @ColorRes val textColor: Int,
        val clickDismiss: Boolean,
        val block: (BasePopupView) -> Unit
    )
}
