/*
 * Dismisses a popup only when the text of the held ShareTextResult passes
 * InfoValidator.isValidInfo; otherwise the popup stays open.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.common2.InfoValidator
import app.share.ShareTextResult
import com.lxj.xpopup.core.BasePopupView

class PopupDismissIfFlag(private val shareTextResult: ShareTextResult?) : (BasePopupView) -> Unit {
    override fun invoke(popup: BasePopupView) {
        dismissIfFlag(popup)
    }

    fun dismissIfFlag(popup: BasePopupView) {
        // The !! throws NullPointerException when the held result is null, so callers must pass a
        // non-null ShareTextResult.
        val textInfo = shareTextResult!!.text
        if (InfoValidator.isValidInfo(textInfo)) {
            popup.dismiss()
        }
    }
}
