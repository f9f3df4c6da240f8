package game.hero.ui.element.traditional.picker

import a6.e_2
import androidx.fragment.app.Fragment
import k6.n_2

/**
 * The callback always receives the permissions originally asked for, not the filtered list.
 */
class PermissionCallback(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val callback: n_2?
): e_2 {
    /**
     * A partial grant reports nothing; only a full grant reports success.
     */
    override fun b(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            callback?.a(this.permissions, true)
        }
    }

    override fun a(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Skips the callback once the fragment has lost its activity.
        if (fragment.activity == null) return
        // A denial reports failure only when asking again is blocked.
        if (doNotAskAgain) {
            callback?.a(this.permissions, false)
        }
    }
}
