// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: called on a click on an item of a
// list popup.
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
