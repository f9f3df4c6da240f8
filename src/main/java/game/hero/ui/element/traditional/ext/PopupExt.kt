/*
 * Builds an XPopup confirm dialog from optional string resource ids, resolving each id to text
 * before building.
 */
package game.hero.ui.element.traditional.ext

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

// The cancel button is hidden when no cancel text is given.
fun XPopup.Builder.showConfirmPopup(
    titleRes: Int? = null,
    contentRes: Int? = null,
    cancelBtnTextRes: Int? = null,
    confirmBtnTextRes: Int? = null,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
): ConfirmPopupView {
    // A null id stays null, so asConfirm gets null for that text.
    val title = titleRes?.let(StringUtils::getString)
    val content = contentRes?.let(StringUtils::getString)
    val cancelBtnText = cancelBtnTextRes?.let(StringUtils::getString)
    val confirmBtnText = confirmBtnTextRes?.let(StringUtils::getString)
    // The arguments are positional, so they must stay in the order asConfirm takes them: title,
    // content, cancel text, confirm text, confirm listener, cancel listener, then the hide-cancel
    // flag.
    return asConfirm(
        title,
        content,
        cancelBtnText,
        confirmBtnText,
        confirmListener,
        cancelListener,
        cancelBtnText == null,
    )
}
