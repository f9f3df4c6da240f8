/*
 * Receives the result of the PackageInstaller session that ApkInstaller commits and turns it into
 * an InstallState on InstallFragment.initialStateFlow. It stops itself after every command.
 */
package game.hero.lib.installer

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.AppUtils

class InstallService : Service() {

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // -1024 is the default when the status extra is missing. A null intent also yields null.
        // Both cases fall through to the else branch.
        when (intent?.getIntExtra(PackageInstaller.EXTRA_STATUS, -1024)) {
            // The system needs the user to confirm, so its confirmation screen is started as a new
            // task from this service.
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirmIntent = if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                }
                if (confirmIntent != null) {
                    confirmIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(confirmIntent)
                }
            }

            PackageInstaller.STATUS_SUCCESS -> {
                InstallFragment.initialStateFlow.tryEmit(InstallState.Done)
            }

            else -> {
                // For a failure or any other status, Done is still reported if an apk install was
                // in progress and the package is now present. Otherwise the state returns to Idle.
                val current = InstallFragment.initialStateFlow.value
                val state = if (current is InstallState.Installing &&
                    current.status is InstallState.Installing.InstallStatus.InstallApk &&
                    AppUtils.isAppInstalled(current.status.pkgName)
                ) {
                    InstallState.Done
                } else {
                    InstallState.Idle
                }
                InstallFragment.initialStateFlow.tryEmit(state)
            }
        }
        // The service holds no work between results, so it ends after handling each one.
        stopSelf()
        return result
    }


}
