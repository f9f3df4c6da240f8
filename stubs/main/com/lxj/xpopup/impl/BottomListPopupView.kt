// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a bottom sheet with an optional
// title and a list of texts; a click reports the item to the OnSelectListener and dismisses (built by
// XPopup.Builder.asBottomList).
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

open class BottomListPopupView(context: Context) : BottomPopupView(context) {
    var title: CharSequence? = null
    var data: Array<String> = emptyArray()
    var selectListener: OnSelectListener? = null

    internal override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            if (!title.isNullOrEmpty()) addView(TextView(context).also { it.text = title; it.setPadding(pad, pad, pad, pad) })
            data.forEachIndexed { position, text ->
                addView(TextView(context).also {
                    it.text = text
                    it.setPadding(pad, pad, pad, pad)
                    it.setOnClickListener { selectListener?.onSelect(position, text); dismiss() }
                })
            }
        }
    }
}
