// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a centred progress indicator with an
// optional title (built by XPopup.Builder.asLoading).
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

open class LoadingPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null

    internal override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(ProgressBar(context))
        if (!title.isNullOrEmpty()) addView(TextView(context).also { it.text = title })
    }
}
