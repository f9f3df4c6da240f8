// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: called on the confirm button of a confirm popup.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
