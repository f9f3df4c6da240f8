/*
 * Turns failures into user feedback. Each handled ApiException subtype gets either a
 * ServerErrorDialog or a toast. Any other throwable is mapped by ErrorMessageMapper to a message,
 * with defaultMessageRes as the fallback, and shown as a toast. Both public entry points share the
 * same branching and differ only in where the Context comes from. Dialog buttons either copy a
 * share URL to the clipboard, open the upgrade screen, or just dismiss.
 */
package app.common2

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import apierror.ApiException
import apierror.ApiException.CodeException
import apierror.ApiException.FatalApiException
import apierror.ApiException.ShareUrlException
import apierror.ApiException.UpgradeException
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.server.ServerErrorDialog
import game.hero.ui.element.traditional.page.grade.home.AlroDorActivity

object ErrorHandler {
    
    fun handle(
        throwable: Throwable,
        context: Context,
        @StringRes defaultMessageRes: Int = R.string.string_common_failed,
        showToast: Boolean = true
    ) {
        // ApiException is checked first, so its subtypes never reach the generic mapper here.
        when (throwable) {
            is ApiException -> showErrorDialog(throwable, context, showToast)
            else -> ErrorMessageMapper.fromThrowable(throwable, defaultMessageRes)
                .showToast(showToast)
        }
    }
    
    /**
     * Fragment版本，用于在Fragment中处理错误
     */
    fun handleForFragment(
        throwable: Throwable,
        fragment: Fragment,
        @StringRes defaultMessageRes: Int = R.string.string_common_failed,
        showToast: Boolean = true
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        when (throwable) {
            is ApiException -> showErrorDialog(throwable, fragment.requireContext(), showToast)
            else -> ErrorMessageMapper.fromThrowable(throwable, defaultMessageRes)
                .showToast(showToast)
        }
    }
    

    
    private fun showErrorDialog(
        apiError: ApiException,
        context: Context,
        showToast: Boolean
    ) {
        // An ApiException subtype not listed below gives no feedback at all.
        when (apiError) {
            is ShareUrlException -> {
                // With canUpgrade the buttons are share then upgrade; without it they are cancel
                // then share, so sharing is offered either way.
                val leftBtn = if (apiError.canUpgrade) {
                    ServerErrorDialog.BtnInfo(
                        textRes = R.string.string_server_error_btn_share,
                        textColor = R.color.colorPrimary,
                        clickDismiss = true,
                        block = {
                            copyToClipboard(apiError.shareUrl)
                        }
                    )
                } else {
                    ServerErrorDialog.BtnInfo(
                        textRes = R.string.string_common_cancel,
                        textColor = R.color.colorFF999999,
                        clickDismiss = true,
                        block = {}
                    )
                }
                val rightBtn = if (apiError.canUpgrade) {
                    ServerErrorDialog.BtnInfo(
                        textRes = R.string.string_server_error_btn_upgrade,
                        textColor = R.color.colorPrimary,
                        clickDismiss = true,
                        block = {
                            AlroDorActivity.start()
                        }
                    )
                } else {
                    ServerErrorDialog.BtnInfo(
                        textRes = R.string.string_server_error_btn_share,
                        textColor = R.color.colorPrimary,
                        clickDismiss = true,
                        block = {
                            copyToClipboard(apiError.shareUrl)
                        }
                    )
                }
                // isDestroyOnDismiss is set, and every call builds a new dialog instance rather
                // than reusing one.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ServerErrorDialog(
                            context,
                            apiError.msg,
                            apiError.canUpgrade,
                            {},
                            leftBtn,
                            rightBtn
                        )
                    )
                    .show()
            }

            is UpgradeException -> {
                val leftBtn = ServerErrorDialog.BtnInfo(
                    textRes = R.string.string_common_cancel,
                    textColor = R.color.colorFF999999,
                    clickDismiss = true,
                    block = {}
                )
                // Without canUpgrade, null is passed for the right button.
                val rightBtn = if (apiError.canUpgrade) {
                    ServerErrorDialog.BtnInfo(
                        textRes = R.string.string_server_error_btn_upgrade,
                        textColor = R.color.colorPrimary,
                        clickDismiss = true,
                        block = {
                            AlroDorActivity.start()
                        }
                    )
                } else {
                    null
                }
                // The third dialog argument is false here whatever canUpgrade is, whereas the
                // share branch passes canUpgrade.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ServerErrorDialog(
                            context,
                            apiError.msg,
                            false,
                            {},
                            leftBtn,
                            rightBtn
                        )
                    ).show()
            }

            is CodeException -> {
                // This branch passes showToast on; the fatal branch below shows its toast
                // regardless of that flag.
                val message = ErrorMessageMapper.fromThrowable(apiError)
                message.showToast(showToast)
            }

            is FatalApiException -> {
                // Inserts the API message into the send-code tip format and shows the result as a
                // long toast.
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.string_common_send_code_tip_format,
                        apiError.msg
                    )
                )
            }
        }
    }
    private fun copyToClipboard(path: String) {
        // The success toast appears only when the helper reports that the copy succeeded.
        if (ClipboardHelper.copyToClipboard(path, false)) {
            ToastUtils.showShort(R.string.string_common_copy_share_success)
        }
    }
}
