/*
 * Copies the text of the held ShareTextResult with ClipboardHelper.copyToClipboard and dismisses
 * the popup only when that call returns true.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.common2.ClipboardHelper
import app.share.ShareTextResult
import com.lxj.xpopup.core.BasePopupView

class PopupDismissIfFlagTrue(private val shareTextResult: ShareTextResult?) : (BasePopupView) -> Unit {
    override fun invoke(popup: BasePopupView) {
        dismissIfFlagTrue(popup)
    }

    fun dismissIfFlagTrue(popup: BasePopupView) {
        // The !! throws NullPointerException when shareTextResult is null, so the copy and the
        // dismiss both depend on a non-null result.
        val textInfo = shareTextResult!!.text
        if (ClipboardHelper.copyToClipboard(textInfo, true)) {
            popup.dismiss()
        }
    }
}
