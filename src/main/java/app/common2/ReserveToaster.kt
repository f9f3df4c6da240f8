/*
 * Shows a short toast confirming either a completed reservation or a cancelled one, chosen by
 * isReserved.
 */
package app.common2

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

object ReserveToaster {
    
    fun showReserveToast(isReserved: Boolean) {
        val messageId = if (isReserved) {
            R.string.string_common_reserve_success
        } else {
            R.string.string_common_reserve_cancel_success
        }
        ToastUtils.showShort(messageId)
    }
}
