package game.hero.ui.element.traditional.page.dialog.bind

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.email.BindEmailVM
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.l0_2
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
import w.f
import w.h_2
import w.o0_2
import w.p0_2

@SuppressLint("ViewConstructor")
class BindEmailDialog(
    private val fragment: Fragment,
    private val viewModel: BindEmailVM,
    private val showTipBlock: (SimpleUserInfo) -> Unit
) : BaseCenterDialog<DialogBindEmailBinding>(fragment) {

    override val contentResId = R.layout.dialog_bind_email

    override fun onCreate() {
        // Every collector below reacts to the current state, so clearing it first keeps a leftover
        // f or o0_2 result from replaying its toast or dismissal when the dialog opens.
        viewModel.resetState()

        //进行输入
        EditTextBinder.bindInput(
            editText = viewBinding.etDialogBindEmailEmail,
            debounce = null,
            distinct = false,
            key = null,
            source = viewModel.stateFlow().map { it.emailInput },
            onInput = viewModel::updateEmail,
            scope = lifecycleScope
        )

        //填写验证码
        EditTextBinder.bindInput(
            editText = viewBinding.etDialogBindEmailCode,
            debounce = null,
            distinct = false,
            key = null,
            source = viewModel.stateFlow().map { it.codeInput },
            onInput = viewModel::updateCode,
            scope = lifecycleScope
        )

        //发送验证码按钮
        viewModel.stateFlow().map {
            (it.sendCodeAsync !is h_2) && it.lastSecond <= 0
        }.distinctUntilChanged().onEach {
            // The button is enabled only when no h_2 send is running and the countdown has reached
            // zero.
            viewBinding.btnDialogBindEmailCode.isEnabled = it
        }.collectIn(this)

        //发送验证码按钮文案变化
        viewModel.stateFlow().map {
            // The countdown label wins over the sending label. For example, lastSecond 42 shows
            // "42S".
            if (it.lastSecond > 0) {
                "${it.lastSecond}S"
            } else {
                if (it.sendCodeAsync is h_2) {
                    l0_2.b(R.string.string_dialog_bind_email_btn_code_sending)
                } else {
                    l0_2.b(R.string.string_dialog_bind_email_btn_code_enable)
                }
            }
        }.distinctUntilChanged().onEach {
            viewBinding.btnDialogBindEmailCode.text = it
        }.collectIn(this)

        //确认按钮文案变化
        viewModel.stateFlow().map { it.commitAsync }.map {
            // This when is an expression and must cover every commitAsync state. p0_2 is matched
            // by value, not by type.
            when (it) {
                is f, is o0_2, p0_2 -> {
                    R.string.string_dialog_bind_email_idle
                }

                is h_2 -> {
                    R.string.string_dialog_bind_email_busy
                }
            }
        }.distinctUntilChanged().onEach {
            viewBinding.btnDialogBindEmailCommit.setText(it)
        }.collectIn(this)

        //点击事件
        viewBinding.btnDialogBindEmailCode.setClickAction {
            viewModel.sendCode()
        }
        viewBinding.btnDialogBindEmailCommit.setClickAction {
            viewModel.commit()
        }

        //发送验证码结果监听
        viewModel.stateFlow().map { it.sendCodeAsync }.distinctUntilChanged().onEach {
            when (it) {
                is f -> {
                    val e = it.e()
                    ErrorHandler.handleForFragment(e, fragment)
                    if (e is ApiException.FatalApiException) {
                        //直接进入倒计时
                        val size = e.msg.toIntOrNull() ?: 1
                        viewModel.startCountDown(size)
                    }
                }

                is o0_2 -> {
                    ToastUtils.u(R.string.string_dialog_bind_email_send_sms_success)
                }
            }
        }.collectIn(this)

        //绑定结果监听
        viewModel.stateFlow().map { it.commitAsync }.distinctUntilChanged().onEach {
            when (it) {
                is f -> {
                    val e = it.e()
                    ErrorHandler.handleForFragment(e, fragment)
                }

                is o0_2 -> {
                    val user = it.b()
                    // A null user means binding finished here. A non-null user is passed to
                    // showTipBlock instead of showing the success toast.
                    if (user == null) {
                        //绑定成功
                        ToastUtils.u(R.string.string_dialog_bind_email_success)
                        dismiss()
                    } else {
                        // The tip is shown through dismissThen, not called before dismissing, so
                        // it does not appear while this dialog is still open.
                        dismissThen {
                            //展示提示
                            showTipBlock(user)
                        }
                    }
                }
            }
        }.collectIn(this)
    }

    override fun createBinding(view: View): DialogBindEmailBinding {
        return DialogBindEmailBinding.bind(view)
    }
}
