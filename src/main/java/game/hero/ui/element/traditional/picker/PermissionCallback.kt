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
     * A partial grant reports nothing; only a full grant reports success.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            callback?.onCall(this.permissions, true)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Skips the callback once the fragment has lost its activity.
        if (fragment.activity == null) return
        // A denial reports failure only when asking again is blocked.
        if (doNotAskAgain) {
            callback?.onCall(this.permissions, false)
        }
    }
}
