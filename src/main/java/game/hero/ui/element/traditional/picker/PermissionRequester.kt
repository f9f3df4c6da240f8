/*
 * Handles runtime permission requests for the picture picker through XXPermissions. Both methods
 * first pass the requested array through PermissionUtils and then check the grant state.
 * requestPermission answers at once if every filtered permission is already granted. Otherwise it
 * asks the user and lets PermissionCallback report the result. A null fragment, context or array
 * makes hasPermissions return false and requestPermission return without calling back.
 */
package game.hero.ui.element.traditional.picker

import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

class PermissionRequester : OnPermissionsInterceptListener {
    override fun requestPermission(fragment: Fragment?, permissionArray: Array<String>?, call: OnRequestPermissionListener?) {
        if (fragment == null) return
        val context = fragment.context ?: return
        if (permissionArray == null) return
        if (call == null) return
        val permissions = PermissionUtils.filterPermissions(permissionArray)
        if (XXPermissions.isGranted(context, *permissions)) {
            // The caller gets back its original array, not the filtered one.
            call.onCall(permissionArray, true)
            return
        }
        XXPermissions.with(context)
            .permission(*permissions)
            .request(
                PermissionCallback(
                    fragment,
                    permissionArray,
                    call
                )
            )
    }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        if (fragment == null) return false
        val context = fragment.context ?: return false
        if (permissionArray == null) return false
        return XXPermissions.isGranted(
            context,
            *PermissionUtils.filterPermissions(permissionArray)
        )
    }
}
