/*
 * Installs a downloaded game from local files, in two steps. First it copies obb files into a
 * folder named after the package next to this app's own obb folder. Then it installs the apk
 * files: a single apk goes through the system install intent, and several go through one
 * PackageInstaller session, whose result is sent to InstallService. Each step writes its progress
 * into InstallFragment.initialStateFlow, which InstallService later reads.
 */
package game.hero.lib.installer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.IntentUtils
import java.io.File
import kotlin.io.copyTo
import kotlin.io.extension
import kotlin.io.use

class ApkInstaller {

    private fun installApks(context: Context, pkgName: String, apks: List<File>) {
        val apkCount = apks.size
        // One apk is installed by handing it to the system installer screen, and anything else
        // (split apks) goes through a session.
        if (apkCount == 1) {
            InstallFragment.initialStateFlow.value =
                InstallState.Installing(
                    InstallState.Installing.InstallStatus.InstallApk(
                        true,
                        pkgName
                    )
                )
            // The list is already filtered to the apk extension, so this picks the only file.
            apks.firstOrNull { it.extension == "apk" }?.let { apk ->
                context.startActivity(IntentUtils.getInstallAppIntent(apk))
            }
        } else {
            InstallFragment.initialStateFlow.value =
                InstallState.Installing(
                    InstallState.Installing.InstallStatus.InstallApk(
                        false,
                        pkgName
                    )
                )
            val packageManager = context.packageManager
            val packageInstaller = packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            @Suppress("DEPRECATION")
            params.setInstallLocation(PackageInfo.INSTALL_LOCATION_AUTO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.setInstallReason(PackageManager.INSTALL_REASON_USER)
            }

            // Every apk is written into the session under its own file name with its declared
            // length. fsync is called before each stream closes, so the data is on disk before
            // commit.
            val sessionId = packageInstaller.createSession(params)
            val session = packageInstaller.openSession(sessionId)
            session.use {
                apks.forEach { apk ->
                    session.openWrite(apk.name, 0, apk.length()).use { output ->
                        apk.inputStream().use { input ->
                            input.copyTo(output)
                        }
                        session.fsync(output)
                    }
                }
                val intent = Intent(context, InstallService::class.java)
                // The system adds status extras to this intent when it reports the result, so on S
                // and later it must be mutable.
                val onetimeInstallPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getService(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getService(context, 0, intent, 0)
                }
                val sender = onetimeInstallPendingIntent.intentSender
                // The outcome, including any need for user confirmation, comes back to
                // InstallService through this sender.
                session.commit(sender)
            }
        }
    }

    private fun copyObbs(context: Context, pkgName: String, obbs: List<File>) {
        InstallFragment.initialStateFlow.value =
            InstallState.Installing(
                InstallState.Installing.InstallStatus.Verifying
            )
        // obbDir is this app's own folder under the shared obb root, so its parent is that root.
        // For example, ".../obb/this.app" becomes ".../obb/<pkgName>".
        val parentDir = context.obbDir.parentFile
        val gameObbPath = File(parentDir, pkgName)
        gameObbPath.mkdirs()
        obbs.forEach { obb ->
            val file = File(gameObbPath, obb.name.replace("apkssr", pkgName))
            file.parentFile?.mkdirs()
            // true overwrites any existing obb of the same name.
            obb.copyTo(file, true)
        }
    }

    /**
     * Obbs are copied before the apks are installed, so the state moves from Verifying to
     * InstallApk.
     */
    suspend fun install(context: Context, pkgName: String, files: List<File>) {
        copyObbs(context, pkgName, files.filter { it.extension == "obb" })
        installApks(context, pkgName, files.filter { it.extension == "apk" })
    }
}
