package game.hero.ui.element.traditional.picker

import a6.z_2
import androidx.fragment.app.Fragment
import k6.n_2

class PermissionRequester : k6.e_2 {
    override fun a(fragment: Fragment?, permissionArray: Array<String>?, call: n_2?) {
        if (fragment == null) return
        val context = fragment.context ?: return
        if (permissionArray == null) return
        if (call == null) return
        // Filtering happens before both the check and the request, so they always agree on the
        // same list.
        val permissions = PermissionUtils.filterPermissions(permissionArray)
        if (z_2.d(context, *permissions)) {
            // Already granted: success is reported at once with the caller's original array, and
            // no prompt is shown.
            call.a(permissionArray, true)
            return
        }
        z_2.h(context)
            .f(*permissions)
            .g(
                PermissionCallback(
                    fragment,
                    permissionArray,
                    call
                )
            )
    }

    /**
     * Returns false when the fragment, its context or the permission array is missing.
     */
    override fun b(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        if (fragment == null) return false
        val context = fragment.context ?: return false
        if (permissionArray == null) return false
        return z_2.d(
            context,
            *PermissionUtils.filterPermissions(permissionArray)
        )
    }
}
