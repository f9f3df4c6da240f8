/*
 * Calls AppConfig.markNotFirstTime() only when a ShareApkInfo arrives; a null argument does
 * nothing.
 */
package app.repository

import app.device.AppConfig
import app.download.ShareApkInfo

internal suspend fun UserRepositoryImpl.shareApkContinuation(it: ShareApkInfo?) {
    if (it != null) {
        AppConfig.markNotFirstTime()
    }
}
