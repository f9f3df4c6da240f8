// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks runtime
// permissions and asks for the missing ones through the activity (a headless fragment receives the
// answer), then reports granted and denied ones to the OnPermissionCallback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String) = apply { this.permissions += permissions }

    /**
     * This stub checks nothing against the manifest; in debug mode the library throws for
     * permissions the manifest does not declare.
     */
    fun request(callback: OnPermissionCallback?) {
        val wanted = permissions.distinct()
        if (isGranted(context, *wanted.toTypedArray())) {
            callback?.onGranted(wanted.toMutableList(), true)
            return
        }
        val activity = findActivity(context) as? FragmentActivity
            ?: throw IllegalStateException("XXPermissions needs a FragmentActivity to ask for permissions")
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(wanted, callback), "XXPermissions")
            .commitAllowingStateLoss()
    }

    /** Asks for its permissions once it is added and reports the answer; then removes itself. */
    class RequestFragment() : Fragment() {
        private var wanted: List<String> = emptyList()
        private var callback: OnPermissionCallback? = null

        internal constructor(wanted: List<String>, callback: OnPermissionCallback?) : this() {
            this.wanted = wanted
            this.callback = callback
        }

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = wanted.filter { result[it] == true || isGranted(requireContext(), it) }
            val denied = wanted - granted.toSet()
            if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), denied.isEmpty())
            if (denied.isNotEmpty()) {
                val doNotAskAgain = denied.any { !shouldShowRequestPermissionRationale(it) }
                callback?.onDenied(denied.toMutableList(), doNotAskAgain)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private var requested = false

        override fun onStart() {
            super.onStart()
            if (requested) return
            requested = true
            // A fragment restored without its request (e.g. after recreation) has nothing to ask.
            if (wanted.isEmpty() || callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                // This stub sends every permission through the runtime request; the library sends
                // special ones, such as SYSTEM_ALERT_WINDOW, to their settings screens instead.
                launcher.launch(wanted.toTypedArray())
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireContext())

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        private fun findActivity(context: Context): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
