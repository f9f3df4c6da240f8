// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-width popup that opens
// below the view given to XPopup.Builder.atView; its shade covers only the part of the screen below
// that view.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.AttachPopupView

open class PartShadowPopupView(context: Context?) : AttachPopupView(context!!) {

    internal override fun contentLayoutParams() =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)

    internal override fun placeInHost(host: ViewGroup) {
        val anchor = popupInfo?.atView ?: return
        val lp = layoutParams as FrameLayout.LayoutParams
        lp.topMargin = anchorPosition(anchor, host).second
        layoutParams = lp
    }
}
