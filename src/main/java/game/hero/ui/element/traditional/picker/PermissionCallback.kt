package game.hero.ui.element.traditional.picker

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * The callback always receives the permissions originally asked for, not the filtered list.
 */
class PermissionCallback(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val callback: OnRequestPermissionListener?
): OnPermissionCallback {
    /**
     * Only a full grant reports success; a partial grant reports failure through onDenied.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            callback?.onCall(this.permissions, true)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Skips the callback once the fragment has lost its activity.
        if (fragment.activity == null) return
        // Any denial reports failure, whether or not asking again is blocked.
        callback?.onCall(this.permissions, false)
    }
}
