/*
 * Keeps a local table of update-APK download tasks in step with the download manager.
 * startUpdateDownload reuses the stored file path for a known version code, or creates a new cache
 * file, then starts the download and inserts a task row or marks the existing one waiting. Each
 * listener callback launches a coroutine that writes the matching status or size to the DAO by
 * download id. observeVersion maps the stored row to an UpdateTask and drops completed rows whose
 * file is gone.
 */
package app.repository

import app.data.UpdateTaskDao
import app.data.mapper.DownloadItemMapper
import app.device.FileCache
import app.device.UrlException
import app.download.UpdateTask
import app.download.db.DownloadStatus
import app.download2.VersionDataSource
import app.download3.DownloadListener2
import app.download3.DownloadManager
import app.download3.DownloadResult
import app.report.ReportPayload
import app.update.db.UpdateTaskEntity
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import java.io.File
import kotlin.coroutines.CoroutineContext

class UpdateRepositoryImpl(koin: Koin) : VersionDataSource, BaseRepository(koin),
    CoroutineScope,
    DownloadListener2 {

    /**
     * Both dependencies resolve lazily on first access; the init block touches downloader, so it
     * resolves during construction.
     */
    private val taskDao by koin.inject<UpdateTaskDao>()
    private val downloader by koin.inject<DownloadManager>()

    init {
        downloader.addListener(this)
    }

    override fun startUpdateDownload(pkgName: String, versionCode: Long, apkUrl: String, size: Long) {
        launch {
            val taskEntity = taskDao.getByVersionCode(versionCode)
            // Reusing the stored path sends a repeated download for the same version code to the
            // same file.
            val storeFile = taskEntity?.run { File(path) } ?: FileCache.createUpdateApkFile()
            val extra = ReportPayload().setUrl(apkUrl).setPackageName(pkgName).setApkVersionCode(versionCode)
            val res = downloader.startDownload(apkUrl, storeFile.absolutePath, extra)
            when (res) {
                is DownloadResult.Success -> {
                    // A new row starts with curSize 0 and status Paused; later onStart and
                    // onProgress callbacks fill in its status and size.
                    if (taskEntity == null) {
                        val entity = UpdateTaskEntity(
                            id = 0,
                            versionCode = versionCode,
                            apkUrl = apkUrl,
                            path = storeFile.absolutePath,
                            taskId = res.downloadId,
                            curSize = 0,
                            totalSize = size,
                            status = DownloadStatus.Paused,
                        )
                        taskDao.insertUpdateTask(entity)
                    } else {
                        // The existing row is updated by its stored taskId, not by res.downloadId.
                        taskDao.markWaiting(taskEntity.taskId)
                    }
                }
                is DownloadResult.Failed -> {}
            }
        }
    }

    override fun observeVersion(versionCode: Long): Flow<UpdateTask?> {
        return taskDao.observeByVersionCode(versionCode).map { entity ->
            if (entity == null) return@map null
            // A completed task whose file no longer exists is removed
            if (entity.status == DownloadStatus.Completed && !File(entity.path).exists()) {
                // This delete runs on every emission that sees a completed row with a missing
                // file, and the observer gets null for it.
                taskDao.deleteById(entity.id)
                return@map null
            }
            return@map DownloadItemMapper.convert(entity)
        }
    }

    /**
     * With SupervisorJob, one failing launched coroutine does not cancel the scope or the other
     * coroutines.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    override fun onStart(downloadId: String, totalSize: Long) {
        launch {  taskDao.markStarted(downloadId, totalSize) }
    }

    /**
     * Cancel writes nothing, so the row keeps its last stored status.
     */
    override fun onCancel(downloadId: String) {
    }

    override fun onSuccess(downloadId: String) {
        launch { taskDao.markCompleted(downloadId) }
    }

    override fun onError(
        downloadId: String,
        url: String?,
        reason: String?,
        cause: Throwable?,
    ) {
        launch {
            // The error is reported before the row is marked failed.
            CrashReport.postCatchedException(UrlException(url, cause))
            taskDao.markFailed(downloadId)
        }
    }

    override fun pauseUpdateDownload(taskId: String) {
        launch {
            // The row is marked ready before the pause request, and the later onPaused callback
            // sets it to paused.
            taskDao.markReady(taskId)
            downloader.pauseDownload(taskId)
        }
    }

    override fun onPaused(downloadId: String) {
        launch { taskDao.markPaused(downloadId) }
    }

    override fun onProgress(downloadId: String, curSize: Long) {
        launch { taskDao.updateCurSize(downloadId, curSize) }
    }

    override fun onResume(downloadId: String) {
        launch { taskDao.markWaiting(downloadId) }
    }
}
