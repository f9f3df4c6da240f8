/*
 * A centered dialog that shows one user's avatar, nick and id and offers two paths: switch to a
 * bind dialog, or confirm logging in as that user. Confirm opens a second prompt whose continue
 * button calls viewModel.confirmLogin with the user's id. The outcome comes back through the view
 * model's stateFlow, which onCreate collects. A success closes this dialog and shows a restart
 * prompt that relaunches the app.
 */
package game.hero.ui.element.traditional.page.dialog.bind

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import app.email.BindEmailVM
import app.common2.ErrorHandler
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogBindEmailTipBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.dialog.server.ServerErrorDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

/**
 * description: 绑定邮箱提示弹窗
 */
@SuppressLint("ViewConstructor")
class BindEmailTipDialog(
    private val fragment: Fragment,
    private val userInfo: SimpleUserInfo,
    private val viewModel: BindEmailVM,
    private val showBindDialogBlock: () -> Unit,
) : BaseCenterDialog<DialogBindEmailTipBinding>(fragment) {

    override val contentResId = R.layout.dialog_bind_email_tip

    /**
     * Both buttons dismiss the prompt, but only continue starts the login. Its result is not
     * handled here; it arrives through the confirmAsync collector set up in onCreate.
     */
    private fun showConfirmDialog() {
        val cancelBtn = ServerErrorDialog.BtnInfo(
            R.string.string_common_cancel,
            R.color.colorFF999999,
            clickDismiss = true,
            block = {},
        )
        val continueBtn = ServerErrorDialog.BtnInfo(
            R.string.string_common_continue,
            R.color.colorFF999999,
            clickDismiss = true,
            block = { viewModel.confirmLogin(userInfo.userId) },
        )
        // The message names both accounts: the nick from userInfo and the nick held in the user store.
        XPopup.Builder(fragment.context).isDestroyOnDismiss(true).asCustom(
            ServerErrorDialog(
                fragment,
                StringUtils.getString(
                    R.string.string_dialog_bind_email_confirm_format,
                    userInfo.nick,
                    viewModel.getUserStore().nick
                ),
                false,
                {},
                cancelBtn,
                continueBtn,
            )
        ).show()
    }

    /**
     * Touching outside and pressing back are both disabled, so the prompt stays until its single
     * button is pressed, and that button relaunches the app.
     */
    private fun showRestartDialog() {
        val restartBtn = ServerErrorDialog.BtnInfo(
            R.string.string_dialog_bind_email_restart,
            R.color.colorPrimary,
            clickDismiss = true,
            block = { AppUtils.relaunchApp(true) },
        )

        XPopup.Builder(fragment.context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
            ServerErrorDialog(
                fragment,
                StringUtils.getString(R.string.string_dialog_bind_email_confirm_success),
                false,
                {},
                restartBtn,
                null,
            )
        ).show()
    }

    override fun onCreate() {
        // resetState runs before the state flow is collected below, so the collector starts from
        // the state as it is after the reset.
        viewModel.resetState()

        viewBinding.btnDialogBindEmailTipChange.setClickAction {
            // The bind dialog is shown from inside dismissWith, after this dialog has closed,
            // rather than stacked on top of it.
            dismissWith {
                showBindDialogBlock()
            }
        }
        viewBinding.btnDialogBindEmailTipConfirm.setClickAction {
            showConfirmDialog()
        }

        viewBinding.ivDialogBindEmailTipUserAvatar.loadUrl(userInfo.avatarUrl)
        viewBinding.tvDialogBindEmailTipUserNick.text = userInfo.nick
        // The id is passed as the argument of a format string resource rather than shown as a bare
        // number.
        viewBinding.tvDialogBindEmailTipUserId.text = StringUtils.getString(R.string.string_common_id_format, userInfo.userId)

        // distinctUntilChanged means changes to other state fields re-emit the same confirmAsync
        // value without re-running the branch. Because of this, the dialog is not dismissed twice
        // and the same error is not reported again.
        viewModel.stateFlow
            .map { it.confirmAsync }  // 提取需要的字段
            .distinctUntilChanged()
            .onEach {
                // The confirm result drives the flow: Success closes this dialog and then shows the
                // restart prompt, Fail hands the error to ErrorHandler, and any other state is
                // ignored.
                when (it) {
                    is Success<*> -> dismissWith { showRestartDialog() }
                    is Fail<*> -> ErrorHandler.handleForFragment(it.error, fragment)
                    else -> {}
                }

            }.collectIn(this)
    }

    /**
     * bind attaches the generated binding to the already inflated content view instead of
     * inflating a new one.
     */
    override fun createBinding(view: View): DialogBindEmailTipBinding {
        return DialogBindEmailTipBinding.bind(view)
    }
}
