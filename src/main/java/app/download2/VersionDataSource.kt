package app.download2

import app.download.UpdateTask
import kotlinx.coroutines.flow.Flow

interface VersionDataSource {

    /**
     * Starts (or restarts) downloading the update apk at apkUrl; size is its expected total size.
     */
    fun startUpdateDownload(pkgName: String, versionCode: Long, apkUrl: String, size: Long)

    fun pauseUpdateDownload(taskId: String)

    /**
     * Emits null when no task is stored for this version.
     */
    fun observeVersion(versionCode: Long): Flow<UpdateTask?>

}
