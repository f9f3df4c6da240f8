// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks runtime
// permissions and asks for the missing ones through a headless fragment of the current activity.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {

    private val permissions = mutableListOf<String>()

    fun permission(vararg permissions: String): XXPermissions = apply {
        permissions.forEach { if (it !in this.permissions) this.permissions.add(it) }
    }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filterNot { isGranted(context, it) }
        if (denied.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val activity = findActivity(context) as? FragmentActivity
        if (activity == null || activity.isFinishing) {
            callback.onDenied(denied.toMutableList(), false)
            return
        }
        val fragment = RequestFragment().also { it.setRequest(permissions.toList(), callback) }
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    /**
     * Asks the system for the permissions once it is attached, reports the result and removes
     * itself.
     */
    class RequestFragment : Fragment() {
        private var permissions: List<String> = emptyList()
        private var callback: OnPermissionCallback? = null

        fun setRequest(permissions: List<String>, callback: OnPermissionCallback) {
            this.permissions = permissions
            this.callback = callback
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) return
            val cb = callback ?: return
            callback = null
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            this.permissions.forEach {
                if (isGranted(requireContext(), it)) granted.add(it) else denied.add(it)
            }
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // The system stops showing its dialog once the user chose not to be asked again;
                // no rationale is then offered for any of the refused permissions.
                @Suppress("DEPRECATION")
                val doNotAskAgain = denied.none { shouldShowRequestPermissionRationale(it) }
                cb.onDenied(denied, doNotAskAgain)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "XXPermissions.RequestFragment"
            private const val REQUEST_CODE = 1025
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.requireContext())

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
