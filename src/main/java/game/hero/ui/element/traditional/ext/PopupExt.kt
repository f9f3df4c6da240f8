package game.hero.ui.element.traditional.ext

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.impl.ConfirmPopupView

// The cancel button is hidden when no cancel text is given.
fun v6.a_2.a_3.showConfirmPopup(
    titleRes: Int? = null,
    contentRes: Int? = null,
    cancelBtnTextRes: Int? = null,
    confirmBtnTextRes: Int? = null,
    confirmListener: y6.c_2? = null,
    cancelListener: y6.a_2? = null,
): ConfirmPopupView {
    val title = titleRes?.let(StringUtils::getString)
    val content = contentRes?.let(StringUtils::getString)
    val cancelBtnText = cancelBtnTextRes?.let(StringUtils::getString)
    val confirmBtnText = confirmBtnTextRes?.let(StringUtils::getString)
    // Passing true when cancelBtnText is null hides the cancel button.
    return d(
        title,
        content,
        cancelBtnText,
        confirmBtnText,
        confirmListener,
        cancelListener,
        cancelBtnText == null,
    )
}
