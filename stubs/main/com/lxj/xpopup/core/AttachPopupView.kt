// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup shown just below the view
// given to XPopup.Builder.atView (at its start, or centred under it with isCenterHorizontal).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

open class AttachPopupView(context: Context) : BasePopupView(context) {

    internal override fun contentLayoutParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    internal override fun placeInHost(host: ViewGroup) {
        val anchor = popupInfo?.atView ?: return
        val (left, bottom) = anchorPosition(anchor, host)
        val lp = popupContentView.layoutParams as LayoutParams
        lp.topMargin = bottom
        if (popupInfo?.isCenterHorizontal == true) {
            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        } else {
            lp.marginStart = left
        }
        popupContentView.layoutParams = lp
    }

    /** The anchor's left edge and bottom edge in the host's coordinates. */
    internal fun anchorPosition(anchor: View, host: ViewGroup): Pair<Int, Int> {
        val a = IntArray(2).also(anchor::getLocationInWindow)
        val h = IntArray(2).also(host::getLocationInWindow)
        return (a[0] - h[0]) to (a[1] - h[1] + anchor.height)
    }
}
