// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the callback of a
// permission request.
package com.hjq.permissions

fun interface OnPermissionCallback {
    /**
     * Called with the permissions that were granted; allGranted is true when every requested one
     * was.
     */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /**
     * Called with the permissions that were refused; doNotAskAgain is true when the system will
     * not ask for them again.
     */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
