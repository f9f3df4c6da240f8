// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the result of a
// permission request.
package com.hjq.permissions

fun interface OnPermissionCallback {
    /** [permissions] were granted; [allGranted] tells whether that is every requested one. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** [permissions] were refused; [doNotAskAgain] when the system will not ask the user again. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
