/*
 * Keeps download groups, their per-file download tasks and queued preview entries in a database,
 * and drives a download manager from them. Requests to add, pause, resume or remove a package each
 * run as a coroutine in this object's own scope; they start or cancel downloads and then write
 * rows. The download manager reports back through the listener callbacks, which update each task's
 * status and sizes, unpack finished archives and send tracking events. The read side combines the
 * preview and group flows into per-package status objects. Unfinished and failed tasks are
 * restarted at construction and again whenever the network reconnects.
 */
package app.repository

import android.webkit.URLUtil
import app.data.mapper.ApkStatusMapper
import app.pkg.store.PackageDao
import app.data.DownloadDao
import app.download.db.DownloadExtractResult
import app.download.db.DownloadGroupInfo
import app.download.db.DownloadGroupWithTaskList
import app.download.db.DownloadPreviewInfo
import app.download.db.DownloadBaseGroup
import app.download.db.DownloadStatus
import app.download.db.DownloadTaskInfo
import app.download3.DownloadListener2
import app.download3.DownloadManager
import app.download3.DownloadResult
import app.download5.ApkFileInfo
import app.download5.DownloadGroupStatus
import app.ext.addTo
import app.ext.flowOnIo
import app.ext.mapFlow
import app.ext.mapOnIo
import app.report.ReportPayload
import report.Analytics
import app.download.TaskState
import app.task.applyGroupInfo
import app.task.applyGroupWithGroup
import app.task.applyTaskInfo
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import org.koin.core.Koin
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Requests arrive through the PackageDao methods, download events through DownloadListener2, and
 * reconnects through the network listener. The class is its own CoroutineScope, so every launch
 * below shares the context defined here.
 */
class DownloadRepositoryImpl(koin: Koin) : PackageDao, CoroutineScope,
    DownloadListener2, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Resolved on first access by the delegate, so the coroutine started in init is the first
     * place that touches it.
     */
    private val dao: DownloadDao by koin.inject()

    private val downloader: DownloadManager by koin.inject()

    /**
     * Looked up only when the first tracking event is sent.
     */
    private val tracker: Analytics by lazy {
        koin.get<Analytics>()
    }

    private val context: CoroutineContext by lazy {
        // SupervisorJob keeps one failed launch, such as a throwing createTaskList, from
        // cancelling the other coroutines in this scope. One launch at a time, so the download
        // callbacks write a task's status in the order they came: a last progress written after
        // the success would leave a finished download Downloading.
        SupervisorJob() + Dispatchers.IO.limitedParallelism(1)
    }

    /**
     * Every download is written below this folder as download/apkId/pkgName/fileName.
     */
    private val downloadDir: File by lazy {
        File(PathUtils.getExternalAppFilesPath(), "download")
    }

    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * resumeDownloading only launches a coroutine and returns at once, so the listeners are
     * registered right after it without waiting for the restarts.
     */
    init {
        resumeDownloading()
        downloader.addListener(this)
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    /**
     * The task with the lowest state value decides the whole group's status, and sizes are summed
     * across tasks. For example, tasks of 30/100 and 20/100 give curSize 50, totalSize 200 and
     * progress 0.25. A group with no tasks reports Idle.
     */
    private fun applyGroupToStatus(item: DownloadGroupWithTaskList): DownloadGroupStatus {
        val minState = item.taskList.minByOrNull {
            it.status.state
        }
        val status = minState?.status ?: DownloadStatus.Idle
        val curSize = item.taskList.sumOf { it.curSize }
        val totalSize = item.taskList.sumOf { it.totalSize }
        val groupInfo = item.groupInfo
        return DownloadGroupStatus(
            apkId = groupInfo.info.apkId,
            pkgName = groupInfo.info.pkgName,
            label = groupInfo.info.label,
            versionCode = groupInfo.info.versionCode,
            versionName = groupInfo.info.versionName,
            curSize = curSize,
            totalSize = totalSize,
            progress = if (curSize < 0 || totalSize < 0) 0f else curSize * 1f / totalSize,
            status = ApkStatusMapper.convert(status)
        )
    }

    /**
     * Builds the flat list entry for observeAllPackages, with isPreview telling queued previews
     * apart from real download groups.
     */
    private fun DownloadBaseGroup.toPackageInfo(isPreview: Boolean) = app.download5.DownloadGroupInfo(
        apkId, label, iconUrl, pkgName, versionName, versionCode, createTime, isPreview
    )

    /**
     * A preview has no bytes yet, so sizes and progress are zero and only position is carried. -1
     * maps to Fail, 0 to Working, and any other value, such as 3, to Await with that position.
     */
    private fun DownloadPreviewInfo.toPreviewStatus(): DownloadGroupStatus {
        val status = when (position) {
            -1 -> TaskState.ActiveState.Fail(hasStocker)
            0 -> TaskState.ActiveState.Working(hasStocker)
            else -> TaskState.ActiveState.Await(hasStocker, position)
        }
        return DownloadGroupStatus(
            apkId = info.apkId,
            pkgName = info.pkgName,
            label = info.label,
            versionCode = info.versionCode,
            versionName = info.versionName,
            curSize = 0,
            totalSize = 0,
            progress = 0f,
            status = status
        )
    }

    /**
     * If createTaskList throws, the insert is never reached, so no group row exists without its
     * tasks.
     */
    private suspend fun createNewTask(
        groupInfo: DownloadGroupInfo,
        dloadFileList: List<ApkFileInfo>,
    ) {
        val taskList = createTaskList(
            groupInfo.info.apkId,
            groupInfo.info.pkgName,
            dloadFileList,
            ReportPayload().applyGroupInfo(groupInfo)
        )
        dao.insertGroupWithTasks(groupInfo, taskList)
    }

    /**
     * Starts one download per file and returns the matching task rows in Waiting state. If any
     * start fails, every download already started in this call is cancelled and an exception is
     * thrown. For example, with three files where the second fails, the first is cancelled and no
     * rows are returned.
     */
    private suspend fun createTaskList(
        apkId: String,
        pkgName: String,
        dloadFileList: List<ApkFileInfo>,
        jsonObject: ReportPayload,
    ): List<DownloadTaskInfo> {
        val dirFile = File(downloadDir, apkId)
        val pkgDir = File(dirFile, pkgName)
        // Creates apkId/pkgName under the download folder so the download manager has a parent
        // directory to write into.
        pkgDir.mkdirs()
        val startedIds = ArrayList<String>()
        return dloadFileList.map { item ->
            val fileName = fileNameFromUrl(item.url)
            val file = File(pkgDir, fileName)
            // Each file gets its own copy of the shared payload, so setting the url does not leak
            // into the next file's payload.
            val reportJson = ReportPayload(jsonObject).apply {
                setUrl(item.url)
            }
            val downloadResult = downloader.startDownload(
                url = item.url,
                dstPath = file.absolutePath,
                jsonObject = reportJson
            )
            when (downloadResult) {
                is DownloadResult.Failed -> {
                    startedIds.forEach { downloader.cancelDownload(it) }
                    throw Exception("create download task failed," + downloadResult.msg)
                }
                is DownloadResult.Success -> {
                    startedIds.add(downloadResult.downloadId)
                    // rowId 0 leaves the real id to the database insert. totalSize starts as the
                    // size the caller gave and is overwritten later by onStart.
                    DownloadTaskInfo(
                        rowId = 0L,
                        taskId = downloadResult.downloadId,
                        apkId = apkId,
                        pkgName = pkgName,
                        url = item.url,
                        filePath = file.absolutePath,
                        curSize = 0L,
                        totalSize = item.size,
                        status = DownloadStatus.Waiting
                    )
                }
            }
        }
    }

    /**
     * Cancels the download, then removes the task row, every extracted file listed for it, those
     * extract rows and finally the downloaded file. The extract results are read before their rows
     * are deleted, or the file paths would be lost.
     */
    private suspend fun deleteTask(taskInfo: DownloadTaskInfo) {
        downloader.cancelDownload(taskInfo.taskId)
        dao.deleteTask(taskInfo)
        dao.getExtractResultsByTask(taskInfo.taskId).forEach {
            File(it.path).delete()
        }
        dao.deleteExtractResultsByTask(taskInfo.taskId)
        File(taskInfo.filePath).delete()
    }

    /**
     * Compares stored tasks with the new file list by url only. For example, with stored A and B
     * and new B and C, A is deleted, C is started and B is left untouched. New downloads are
     * started before anything is deleted, so a failed start leaves the old tasks in place.
     */
    private suspend fun diffTask(
        groupInfo: DownloadGroupInfo,
        dloadFileList: List<ApkFileInfo>,
    ) {
        val sqlDownloadTaskFileList = dao.getTasksByPkg(groupInfo.info.pkgName)
        val deleteList = sqlDownloadTaskFileList.filter { item ->
            dloadFileList.any { it.url == item.url }.not()
        }
        val insertList = dloadFileList.filter { item ->
            sqlDownloadTaskFileList.any { it.url == item.url }.not()
        }
        val appendList = createTaskList(
            groupInfo.info.apkId,
            groupInfo.info.pkgName,
            insertList,
            ReportPayload().applyGroupInfo(groupInfo)
        )
        deleteList.forEach { item ->
            deleteTask(item)
        }
        dao.insertGroupWithTasks(groupInfo, appendList)
    }

    /**
     * Marks the task Extracting, unpacks it, records each resulting file, then marks it Completed.
     * If unpacking throws, the task is set to Extracted instead. The work runs on Dispatchers.IO,
     * so it is not held to the single lane of this scope.
     */
    private fun doExtractFile(c: DownloadTaskInfo) {
        launch(Dispatchers.IO) {
            dao.updateTaskStatus(
                taskId = c.taskId,
                status = DownloadStatus.Extracting
            )
            try {
                expandFiles(listOf(File(c.filePath))).forEach {
                    recordFile(c.apkId, c.pkgName, c.taskId, it)
                }
                dao.updateTaskStatus(
                    taskId = c.taskId,
                    status = DownloadStatus.Completed
                )
            } catch (e: Exception) {
                e.printStackTrace()
                dao.updateTaskStatus(
                    taskId = c.taskId,
                    status = DownloadStatus.Extracted
                )
            }
        }
    }

    /**
     * Picks the highest-versionCode preview and the highest-versionCode group. The preview wins
     * only if its version is strictly greater. For example, a preview at 12 beats a group at 10,
     * but at an equal version the group is shown. Null means the package has neither.
     */
    private fun selectStatus(
        previewList: List<DownloadPreviewInfo>,
        groupList: List<DownloadGroupWithTaskList>,
    ): DownloadGroupStatus? {
        val selectPreview = if (previewList.isEmpty()) {
            null
        } else {
            previewList.maxByOrNull { it.info.versionCode }
        }
        val selectTask = if (groupList.isEmpty()) {
            null
        } else {
            groupList.maxByOrNull { it.groupInfo.info.versionCode }
        }
        return when {
            selectPreview != null
                    && selectTask != null
                    && selectPreview.info.versionCode > selectTask.groupInfo.info.versionCode -> {
                selectPreview.toPreviewStatus()
            }

            selectTask != null -> {
                applyGroupToStatus(selectTask)
            }

            selectPreview != null -> {
                selectPreview.toPreviewStatus()
            }

            else -> {
                null
            }
        }
    }

    /**
     * Passing null for content disposition and mime type makes the name depend only on the url
     * text.
     */
    private fun fileNameFromUrl(url: String): String {
        return URLUtil.guessFileName(url, null, null)
    }

    /**
     * id 0 leaves the key to the database. Rows are keyed by taskId so deleteTask can find and
     * remove these files later.
     */
    private fun recordFile(apkId: String, pkgName: String, downloadId: String, file: File) {
        val item = DownloadExtractResult(
            id = 0,
            apkId = apkId,
            pkgName = pkgName,
            taskId = downloadId,
            path = file.absolutePath
        )
        dao.insertExtractResult(item)
    }

    /**
     * Restarts every task still Waiting, Downloading or Failed from its stored url and path. The
     * start results are ignored, so a task that fails to start again keeps its current status
     * until a callback changes it.
     */
    private fun resumeDownloading() {
        launch {
            val groupList = dao.getTasksByStatus(
                statusList = listOf(
                    DownloadStatus.Waiting,
                    DownloadStatus.Downloading,
                    DownloadStatus.Failed
                )
            )
            groupList.forEach {
                downloader.startDownload(
                    url = it.taskInfo.url,
                    dstPath = it.taskInfo.filePath,
                    jsonObject = ReportPayload().applyGroupWithGroup(it)
                )
            }
        }
    }

    // Collects installable files: apk/obb as they are, xapk and encrypted apk archives are unpacked
    private fun expandFiles(fileList: List<File>): List<File> {
        val result = ArrayList<File>()
        fileList.forEach { file ->
            val files = when {
                file.isFile -> when (file.extension) {
                    "xapk" -> expandFiles(extractArchive(file))
                    "obb" -> listOf(file)
                    "apk" -> if (ZipFile(file).isEncrypted) expandFiles(extractArchive(file)) else listOf(file)
                    else -> emptyList()
                }

                file.isDirectory -> {
                    // listFiles returns null on an I/O error, which is treated as an empty folder.
                    val children = file.listFiles()
                    if (children != null) {
                        val list = ArrayList<File>()
                        children.forEach {
                            list.addAll(expandFiles(listOf(it)))
                        }
                        list
                    } else {
                        emptyList()
                    }
                }

                else -> emptyList()
            }
            result.addAll(files)
        }
        return result
    }

    /**
     * Unpacks into a sibling folder named after the archive plus _extract, for example x.xapk into
     * x.xapk_extract, and returns only its top-level entries. Nested folders are walked by
     * expandFiles.
     */
    private fun extractArchive(file: File): List<File> {
        val zipFile = ZipFile(file)
        val dstDir = File(file.parentFile, file.name + "_extract")
        if (zipFile.isEncrypted) {
            zipFile.setPassword("<ZIP_PASSWORD>".toCharArray())
        }
        zipFile.extractAll(dstDir.absolutePath)
        return dstDir.listFiles()?.toList() ?: emptyList()
    }

    /**
     * Returns the absolute paths of the extracted files recorded for the package.
     */
    override suspend fun getPackageNames(pkgName: String): List<String> {
        return dao.getExtractResultsByPkg(pkgName).map { it.path }
    }

    /**
     * Starts extraction for each of the package's tasks whose status has needExtract set.
     */
    override fun deletePackage(pkgName: String) {
        launch {
            dao.getTasksByPkg(pkgName).filter { it.status.needExtract }.forEach {
                doExtractFile(it)
            }
        }
    }

    /**
     * The isPreview flag is stored as hasStocker and url as albumId. The current time becomes the
     * creation time.
     */
    override fun insertPreview(
        apkId: String,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        isPreview: Boolean,
        url: String?,
        position: Int
    ) {
        launch {
            val previewList = dao.getPreviews()
            val preview = previewList.any { it.info.apkId == apkId }
            //判断是否与预约队列中的重复
            if (preview) {
                return@launch
            } else {
                val date = System.currentTimeMillis()
                val info = DownloadBaseGroup(apkId, label, iconUrl, pkgName, versionName, versionCode, date)
                dao.insertPreview(
                    DownloadPreviewInfo(
                        info = info,
                        albumId = url,
                        hasStocker = isPreview,
                        position = position
                    )
                )
            }
        }
    }

    /**
     * Chooses by the stored group. With no group, one is created. With the same versionCode, the
     * task list is diffed against the new files. With another version, every task and the group
     * are deleted and then rebuilt. Any exception, such as a failed download start, is only
     * printed.
     */
    override fun insertPackageInfo(
        apkId: String,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        dloadFileList: List<ApkFileInfo>,
    ) {
        launch {
            val groupInfo = dao.getGroupByPkg(pkgName)
            val date = System.currentTimeMillis()
            val info = DownloadBaseGroup(apkId, label, iconUrl, pkgName, versionName, versionCode, date)
            val newGroup = DownloadGroupInfo(info = info)
            try {
                when {
                    groupInfo == null -> {
                        createNewTask(newGroup, dloadFileList)
                    }

                    groupInfo.info.versionCode == versionCode -> {
                        diffTask(newGroup, dloadFileList)
                    }

                    else -> {
                        val taskInfo = dao.getTasksByPkg(pkgName)
                        taskInfo.forEach {
                            deleteTask(it)
                        }
                        dao.deleteGroupsByPkg(listOf(pkgName))
                        createNewTask(newGroup, dloadFileList)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pause requests go out for every task of the package before the status row is touched.
     */
    override fun pausePackage(pkgName: String) {
        launch {
            downloader.run {
                val list = dao.getTasksByPkg(pkgName)
                list.forEach {
                    pauseDownload(it.taskId)
                }
            }
            // The status is written only after every pause request has been made. The
            // onPaused callback may also write Paused for each task.
            dao.updateTaskStatusByPkg(pkgName, DownloadStatus.Paused)
        }
    }

    /**
     * Each task is started again from its stored url and path, and then the whole package is
     * marked Waiting. Progress callbacks will later move it to Downloading.
     */
    override fun resumePackage(pkgName: String) {
        launch {
            downloader.run {
                val list = dao.getTasksByPkg(pkgName)
                list.forEach {
                    startDownload(it.url, it.filePath, ReportPayload().applyTaskInfo(it))
                }
            }
            dao.updateTaskStatusByPkg(pkgName, DownloadStatus.Waiting)
        }
    }

    /**
     * Tasks are removed one by one with their files before the group rows for all the names are
     * deleted.
     */
    override fun deletePackages(pkgNames: List<String>, isDestroyInstall: Boolean) {
        launch {
            val taskList = dao.getTasksByPkgs(pkgNames)
            taskList.forEach {
                deleteTask(it)
            }
            dao.deleteGroupsByPkg(pkgNames)
        }
    }

    /**
     * Gathers package names that appear in more than one group, in more than one preview, in a
     * group with no tasks, or as both a preview and a group, then deletes the groups for them. For
     * example, groups a, a, b and previews c, b mark a and b.
     */
    override suspend fun deleteBrokenPackages() {
        val deleteList = ArrayList<String>()
        val groupPkgList = dao.getGroups().map { it.info.pkgName }
        groupPkgList.groupBy { it }.filter { it.value.size > 1 }.keys.addTo(deleteList)
        val previewPkgList = dao.getPreviews().map { it.info.pkgName }
        previewPkgList.groupBy { it }.filter { it.value.size > 1 }.keys.addTo(deleteList)
        dao.getGroupDetails()
            .filter { groupPkgList.contains(it.groupInfo.info.pkgName) }
            .filter { it.taskList.isEmpty() }
            .forEach { deleteList.add(it.groupInfo.info.pkgName) }
        previewPkgList.filter { groupPkgList.contains(it) }.addTo(deleteList)
        dao.deleteGroupsByPkg(deleteList.distinct())
    }

    /**
     * distinctUntilChanged on each source keeps identical database emissions from recomputing the
     * status. The combined flow emits null while the package has neither a preview nor a group.
     */
    override fun observePackage(pkgName: String): Flow<DownloadGroupStatus?> {
        return combine(
            dao.observePreviewsByPkg(pkgName).distinctUntilChanged(),
            dao.observeGroupsByPkg(pkgName).distinctUntilChanged()
        ) { previewList, taskList ->
            selectStatus(previewList, taskList)
        }
    }

    /**
     * Groups come first in each emitted list, followed by previews flagged as previews.
     */
    override fun observeAllPackages(): Flow<List<app.download5.DownloadGroupInfo>> {
        return combine(
            dao.observeGroups().distinctUntilChanged().mapOnIo { groupList ->
                groupList.map { it.info.toPackageInfo(false) }
            },
            dao.observePreviews().distinctUntilChanged().mapOnIo { previewList ->
                previewList.map { it.info.toPackageInfo(true) }
            }
        ) { taskItems, previewItems ->
            taskItems + previewItems
        }
    }

    /**
     * Both sources are narrowed to the requested names, then paired per name in the order of
     * pkgNameList. Names with neither a preview nor a group are dropped by mapNotNull, so the
     * output can be shorter than the input.
     */
    override fun observePackages(pkgNameList: List<String>): Flow<List<DownloadGroupStatus>> {
        val statusFlow = combine(
            dao.observePreviews().mapFlow { previewList ->
                previewList.filter { pkgNameList.contains(it.info.pkgName) }
            }.flowOnIo(),
            dao.observeGroupsWithTasks().mapFlow { groupList ->
                groupList.filter { pkgNameList.contains(it.groupInfo.info.pkgName) }
            }.flowOnIo()
        ) { preGroupList, taskGroupList ->
            pkgNameList.map { pkgName ->
                preGroupList.filter { it.info.pkgName == pkgName } to
                        taskGroupList.filter { it.groupInfo.info.pkgName == pkgName }
            }
        }
        return statusFlow.map { pairList ->
            pairList.mapNotNull { selectStatus(it.first, it.second) }
        }.flowOnIo()
    }

    /**
     * Stores the size reported by the download manager over the one given at creation, and keeps
     * the task in Waiting.
     */
    override fun onStart(downloadId: String, totalSize: Long) {
        launch {
            dao.updateTaskTotalSize(
                downloadId,
                totalSize,
                DownloadStatus.Waiting
            )
        }
    }

    /**
     * Extraction is started before the tracking event is sent. If the task or its group is no
     * longer in the database, both are skipped.
     */
    override fun onSuccess(downloadId: String) {
        launch {
            val taskInfo = dao.getTaskById(
                downloadId
            ) ?: return@launch
            val groupInfo = dao.getGroupByPkg(
                taskInfo.pkgName
            ) ?: return@launch
            doExtractFile(taskInfo)
            val jsonObject = ReportPayload().applyGroupInfo(groupInfo).applyTaskInfo(taskInfo)
            tracker.track(
                "dl_done",
                jsonObject
            )
        }
    }

    /**
     * Each callback is written as its own launch. The single-lane scope keeps these writes in
     * arrival order relative to the other callbacks.
     */
    override fun onProgress(
        downloadId: String,
        progress: Long
    ) {
        launch {
            dao.updateTaskProgress(
                downloadId,
                progress,
                DownloadStatus.Downloading
            )
        }
    }

    /**
     * The status is written before the lookups, so it is set even when the group is missing and no
     * event is sent.
     */
    override fun onPaused(downloadId: String) {
        launch {
            dao.updateTaskStatus(
                downloadId,
                DownloadStatus.Paused
            )
            val taskInfo = dao.getTaskById(
                downloadId
            ) ?: return@launch
            val groupInfo = dao.getGroupByPkg(
                taskInfo.pkgName
            ) ?: return@launch
            val jsonObject = ReportPayload().applyGroupInfo(
                groupInfo
            ).applyTaskInfo(taskInfo)
            tracker.track(
                "dl_paused",
                jsonObject
            )
        }
    }

    /**
     * The task is set to Downloading before the lookups, so this holds even if no tracking event
     * follows.
     */
    override fun onResume(downloadId: String) {
        launch {
            dao.updateTaskStatus(
                downloadId,
                DownloadStatus.Downloading
            )
            val taskInfo = dao.getTaskById(
                downloadId
            ) ?: return@launch
            val groupInfo = dao.getGroupByPkg(
                taskInfo.pkgName
            ) ?: return@launch
            val jsonObject = ReportPayload().applyGroupInfo(
                groupInfo
            ).applyTaskInfo(taskInfo)
            tracker.track(
                "dl_resume",
                jsonObject
            )
        }
    }

    /**
     * The task row is read before deleteTask removes it, so the tracking event still carries its
     * fields. If the group is missing, the task is deleted but no event is sent.
     */
    override fun onCancel(downloadId: String) {
        launch {
            val taskInfo = dao.getTaskById(
                downloadId
            ) ?: return@launch
            deleteTask(taskInfo)
            val groupInfo = dao.getGroupByPkg(
                taskInfo.pkgName
            ) ?: return@launch
            val jsonObject = ReportPayload().applyGroupInfo(
                groupInfo
            ).applyTaskInfo(taskInfo)
            tracker.track(
                "dl_cancel",
                jsonObject
            )
        }
    }

    /**
     * Marks the task Failed. Such tasks are picked up again by resumeDownloading on the next
     * reconnect.
     */
    override fun onError(
        downloadId: String,
        tag: String?,
        message: String?,
        tr: Throwable?
    ) {
        launch {
            tr?.printStackTrace()
            dao.updateTaskStatus(downloadId, DownloadStatus.Failed)
            val taskInfo = dao.getTaskById(
                downloadId
            ) ?: return@launch
            val groupInfo = dao.getGroupByPkg(
                taskInfo.pkgName
            ) ?: return@launch
            val jsonObject = ReportPayload().applyGroupInfo(
                groupInfo
            ).applyTaskInfo(taskInfo)
            tracker.track(
                "dl_error",
                jsonObject
            )
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        //网络恢复后继续尝试下载未下载完成的任务
        resumeDownloading()
    }

    /**
     * Nothing is paused on disconnect, and in-flight downloads are left to the download manager.
     */
    override fun onDisconnected() {}
}
