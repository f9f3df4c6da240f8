/*
 * Copies text to the system clipboard through ClipboardUtils and returns whether the copy
 * succeeded. Errors are caught into a Result rather than thrown, and an optional short toast
 * reports success or failure.
 */
package app.common2

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

object ClipboardHelper {
    fun copyToClipboard(info: String, withToast: Boolean): Boolean {
        // Catching Throwable means any error during the copy becomes a false return value.
        val result = try {
            ClipboardUtils.copyText(info)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

        if (result.isSuccess && withToast) {
            ToastUtils.showShort(R.string.string_common_copy_success)
        }

        if (result.isFailure && withToast) {
            ToastUtils.showShort(R.string.string_common_copy_fail)
        }

        return result.isSuccess
    }
}
