// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopup.Builder collects the options
// of a popup (PopupInfo) and hands them to a custom popup (asCustom) or to one of the library's own
// popups (confirm, bottom list, loading, image viewer); show() on the popup then shows it.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup {

    class Builder(context: Context?) {
        private val context: Context = requireNotNull(context) { "XPopup.Builder needs a context" }
        private val popupInfo = PopupInfo()

        fun atView(view: View?) = apply { popupInfo.atView = view }
        fun dismissOnBackPressed(value: Boolean) = apply { popupInfo.isDismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { popupInfo.isDismissOnTouchOutside = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { popupInfo.isDestroyOnDismiss = value }
        fun autoOpenSoftInput(value: Boolean) = apply { popupInfo.autoOpenSoftInput = value }
        fun autoFocusEditText(value: Boolean) = apply { popupInfo.autoFocusEditText = value }
        /**
         * This stub stores the flag but never reads it, so the popup does not move when the
         * keyboard opens; XPopup shifts the popup above the keyboard when this is set.
         */
        fun moveUpToKeyboard(value: Boolean) = apply { popupInfo.isMoveUpToKeyboard = value }
        fun isCenterHorizontal(value: Boolean) = apply { popupInfo.isCenterHorizontal = value }
        fun isClickThrough(value: Boolean) = apply { popupInfo.isClickThrough = value }
        fun isTouchThrough(value: Boolean) = apply { popupInfo.isTouchThrough = value }
        fun isViewMode(value: Boolean) = apply { popupInfo.isViewMode = value }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = popupInfo }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            asConfirm(title, content, null, null, confirmListener, null, false)

        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean,
        ): ConfirmPopupView = ConfirmPopupView(context).also {
            it.title = title
            it.content = content
            it.cancelText = cancelBtnText
            it.confirmText = confirmBtnText
            it.confirmListener = confirmListener
            it.cancelListener = cancelListener
            it.isHideCancel = isHideCancel
            it.popupInfo = popupInfo
        }

        fun asBottomList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): BottomListPopupView =
            BottomListPopupView(context).also {
                it.title = title
                it.data = data
                it.selectListener = selectListener
                it.popupInfo = popupInfo
            }

        fun asLoading(): LoadingPopupView = LoadingPopupView(context).also { it.popupInfo = popupInfo }

        fun asImageViewer(srcView: ImageView?, url: Any, imageLoader: XPopupImageLoader): ImageViewerPopupView =
            ImageViewerPopupView(context).also {
                it.srcView = srcView
                it.url = url
                it.imageLoader = imageLoader
                it.popupInfo = popupInfo
            }
    }
}
