// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options a popup is shown with,
// set through XPopup.Builder.
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    @JvmField var atView: View? = null
    @JvmField var isDismissOnBackPressed = true
    @JvmField var isDismissOnTouchOutside = true
    @JvmField var hasShadowBg = true
    @JvmField var isDestroyOnDismiss = false
    @JvmField var autoOpenSoftInput = false
    @JvmField var autoFocusEditText = true
    @JvmField var isMoveUpToKeyboard = true
    @JvmField var isCenterHorizontal = false
    @JvmField var isClickThrough = false
    @JvmField var isTouchThrough = false
    @JvmField var isViewMode = false
    @JvmField var maxWidth = 0
    @JvmField var maxHeight = 0
}
