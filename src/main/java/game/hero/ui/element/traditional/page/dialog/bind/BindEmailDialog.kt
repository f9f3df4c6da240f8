/*
 * Shows a centered dialog where the user enters an email and a verification code, asks for the
 * code and then commits the binding, with all state held in BindEmailVM. onCreate clears the
 * view-model state, binds both text fields to the state's inputs both ways, then turns
 * sendCodeAsync, commitAsync and lastSecond into the enabled state and labels of the two buttons.
 * The buttons only call the view model. Separate collectors watch each request's result and show
 * errors or toasts, start a countdown, or close the dialog. Input bindings run in lifecycleScope,
 * while the other collectors are attached through collectIn(this).
 */
package game.hero.ui.element.traditional.page.dialog.bind

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.email.BindEmailVM
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import common.EditTextBinder
import app.common2.ErrorHandler
import apierror.ApiException
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogBindEmailBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickAction
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * Suppresses the lint check for custom views that lack the standard constructors, because this one
 * needs a fragment, a view model and a callback.
 */
@SuppressLint("ViewConstructor")
class BindEmailDialog(
    private val fragment: Fragment,
    private val viewModel: BindEmailVM,
    private val showTipBlock: (SimpleUserInfo) -> Unit
) : BaseCenterDialog<DialogBindEmailBinding>(fragment) {

    /**
     * This layout is turned into a binding by createBinding at the bottom of the class.
     */
    override val contentResId = R.layout.dialog_bind_email

    override fun onCreate() {
        // Every collector below reacts to the current state, so clearing it first keeps a leftover
        // Fail or Success result from replaying its toast or dismissal when the dialog opens.
        viewModel.resetState()

        //进行输入
        EditTextBinder.bindInput(
            editText = viewBinding.etDialogBindEmailEmail,
            debounce = null,
            distinct = false,
            key = null,
            source = viewModel.stateFlow.map { it.emailInput },
            onInput = viewModel::setFirstInput,
            scope = lifecycleScope
        )

        //填写验证码
        EditTextBinder.bindInput(
            editText = viewBinding.etDialogBindEmailCode,
            debounce = null,
            distinct = false,
            key = null,
            source = viewModel.stateFlow.map { it.codeInput },
            onInput = viewModel::setSecondInput,
            scope = lifecycleScope
        )

        //发送验证码按钮
        viewModel.stateFlow.map {
            (it.sendCodeAsync !is Loading<*>) && it.lastSecond <= 0
        }.distinctUntilChanged().onEach {
            // The button is enabled only when no send is running and the countdown has reached
            // zero.
            viewBinding.btnDialogBindEmailCode.isEnabled = it
        }.collectIn(this)

        //发送验证码按钮文案变化
        viewModel.stateFlow.map {
            // The countdown outranks the loading state. With lastSecond = 30 the label is "30S"
            // even during a send. With lastSecond = 0 the label depends only on whether
            // sendCodeAsync is Loading.
            if (it.lastSecond > 0) {
                "${it.lastSecond}S"
            } else {
                if (it.sendCodeAsync is Loading<*>) {
                    StringUtils.getString(R.string.string_dialog_bind_email_btn_code_sending)
                } else {
                    StringUtils.getString(R.string.string_dialog_bind_email_btn_code_enable)
                }
            }
        }.distinctUntilChanged().onEach {
            viewBinding.btnDialogBindEmailCode.text = it
        }.collectIn(this)

        //确认按钮文案变化
        viewModel.stateFlow.map { it.commitAsync }.map {
            // This when is an expression and must cover every commitAsync state. Uninitialized is matched
            // by value, not by type.
            when (it) {
                is Fail<*>, is Success<*>, Uninitialized -> {
                    // Fail returns the same idle label as Success, so after an error the button
                    // reads as ready again.
                    R.string.string_dialog_bind_email_idle
                }

                is Loading<*> -> {
                    R.string.string_dialog_bind_email_busy
                }
            }
        }.distinctUntilChanged().onEach {
            viewBinding.btnDialogBindEmailCommit.setText(it)
        }.collectIn(this)

        //点击事件
        viewBinding.btnDialogBindEmailCode.setClickAction {
            // Clicks only start the requests. Their outcomes arrive through the state collectors
            // further down.
            viewModel.sendEmailCode()
        }
        viewBinding.btnDialogBindEmailCommit.setClickAction {
            viewModel.commit()
        }

        //发送验证码结果监听
        viewModel.stateFlow.map { it.sendCodeAsync }.distinctUntilChanged().onEach {
            when (it) {
                is Fail<*> -> {
                    val e = it.error
                    // Every send failure goes through the shared handler with the hosting
                    // fragment, including the special case handled next.
                    ErrorHandler.handleForFragment(e, fragment)
                    if (e is ApiException.FatalApiException) {
                        //直接进入倒计时
                        val size = e.msg.toIntOrNull() ?: 1
                        // For this error type, msg is read as the countdown length. A msg of "60"
                        // starts a 60-second countdown. A non-numeric or empty msg falls back to
                        // 1.
                        viewModel.startCountDown(size)
                    }
                }

                is Success<*> -> {
                    // Success only shows a toast. Any countdown after a successful send has to
                    // come from the view model.
                    ToastUtils.showShort(R.string.string_dialog_bind_email_send_sms_success)
                }

                else -> {}
            }
        }.collectIn(this)

        //绑定结果监听
        viewModel.stateFlow.map { it.commitAsync }.distinctUntilChanged().onEach {
            when (it) {
                is Fail<*> -> {
                    // A commit failure leaves the dialog open, so the user can retry.
                    val e = it.error
                    ErrorHandler.handleForFragment(e, fragment)
                }

                is Success<SimpleUserInfo?> -> {
                    // Invoking the Success result returns its value, which may be null.
                    val user = it()
                    // A null user means a plain successful binding. A non-null user goes to
                    // showTipBlock instead of a toast.
                    if (user == null) {
                        //绑定成功
                        ToastUtils.showShort(R.string.string_dialog_bind_email_success)
                        dismiss()
                    } else {
                        // The tip is shown through dismissWith, not called before dismissing, so
                        // it does not appear while this dialog is still open.
                        dismissWith {
                            //展示提示
                            showTipBlock(user)
                        }
                    }
                }

                else -> {}
            }
        }.collectIn(this)
    }

    /**
     * Binds to the view already inflated from contentResId rather than inflating a new one.
     */
    override fun createBinding(view: View): DialogBindEmailBinding {
        return DialogBindEmailBinding.bind(view)
    }
}
