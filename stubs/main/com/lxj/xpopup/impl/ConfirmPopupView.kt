// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a centred dialog with a title, a
// message and cancel/confirm buttons (built by XPopup.Builder.asConfirm).
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var isHideCancel = false
    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvCancel: TextView
    lateinit var tvConfirm: TextView

    /**
     * The views are built in code here, whereas XPopup inflates a layout resource for this popup
     * that a caller can swap for another; views or styling from such a layout are absent in this
     * stub.
     */
    internal override fun createImplView(): View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        fun text(size: Float) = TextView(context).apply { textSize = size; setPadding(pad, pad / 2, pad, pad / 2) }
        tvTitle = text(18f).apply { text = title; isVisible = !title.isNullOrEmpty() }
        tvContent = text(15f).apply { text = content; isVisible = !content.isNullOrEmpty() }
        tvCancel = text(15f).apply {
            text = cancelText ?: context.getString(android.R.string.cancel)
            isVisible = !isHideCancel
            setOnClickListener { cancelListener?.onCancel(); dismiss() }
        }
        tvConfirm = text(15f).apply {
            text = confirmText ?: context.getString(android.R.string.ok)
            setOnClickListener { confirmListener?.onConfirm(); dismiss() }
        }
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(tvCancel)
            addView(tvConfirm)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(tvTitle)
            addView(tvContent)
            addView(buttons)
        }
    }

    override fun getMaxWidth(): Int = (popupInfo?.maxWidth ?: 0).takeIf { it > 0 } ?: (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
