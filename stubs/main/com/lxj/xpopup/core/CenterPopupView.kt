// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits in the
// middle of the screen. Its layout gets the popup's width, up to getMaxWidth() (by default, as in the
// library, a share of the screen's width).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    internal override fun contentLayoutParams() =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    override fun getMaxWidth(): Int = super.getMaxWidth().takeIf { it > 0 } ?: (resources.displayMetrics.widthPixels * 0.85f).toInt()
}
