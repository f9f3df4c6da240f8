/*
 * Receives a new install state for one apk id and package.
 */
package app.buttonstatus

import app.download.InstallState

interface StatusUpdateListener {
    fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState)
}
