/*
 * Drives a patch detail screen: it downloads each archive listed in the patch arguments into an
 * internal patch directory, unzips finished archives and keeps progress in immutable state.
 * startPatch creates or resumes DloadInfo entries in dloadInfoMap, keyed by download id, and the
 * DownloadListener2 callbacks move each entry's status as the download manager reports events. A
 * completed archive is extracted on a single-thread dispatcher, its files are recorded in
 * patchFileMap and its status becomes OrderedStateSort6; once every entry has that status,
 * installStatus is updated. Separately, a flow from the injected LocalApkApi keeps hasInstall in
 * step with whether the package is found, and onCleared pauses downloads and deletes the extracted
 * files.
 */
package app.patch2

import app.apk.LocalApkApi
import app.download.TaskState.OrderedState
import app.download.TaskState.OrderedState.OrderedStateSort0
import app.download.TaskState.OrderedState.OrderedStateSort1
import app.download.TaskState.OrderedState.OrderedStateSort2
import app.download.TaskState.OrderedState.OrderedStateSort3
import app.download.TaskState.OrderedState.OrderedStateSort4
import app.download.TaskState.OrderedState.OrderedStateSort5
import app.download.TaskState.OrderedState.OrderedStateSort6
import app.download3.DownloadListener2
import app.download3.DownloadManager
import app.download3.DownloadResult
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import game.hero.ui.holder.impl.detail.patch.PatchDetailArgs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin

/**
 * Registers itself as a download listener only when doCreateDload starts a real download, and
 * unregisters in onCleared.
 */
class PatchDetailVM(koin: Koin, private val args: PatchDetailArgs) :
    BaseViewModel<PatchDetailUS>(PatchDetailUS()), DownloadListener2 {

    companion object : ViewModelFactory<PatchDetailVM, PatchDetailUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PatchDetailVM {
            // context.args must be a PatchDetailArgs, otherwise the cast throws
            // ClassCastException.
            return PatchDetailVM(koin, context.args as PatchDetailArgs)
        }
    }

    /**
     * Every archive path from the patch arguments is resolved under this directory and checked
     * against it before use.
     */
    private val patchDir: File by lazy { File(PathUtils.getInternalAppDataPath(), "patch") }
    private val dloadManager: LocalApkApi by koin.inject()
    private val downloader: DownloadManager by koin.inject()

    init {
        // The flow's value is reduced to a Boolean and passed through distinctUntilChanged, so
        // repeated emissions with the same installed state cause no extra setState; launchIn(this)
        // keeps collecting for as long as the launched coroutine lives.
        viewModelScope.launch(Dispatchers.IO) {
            dloadManager.getApkByPackage(args.patchInfo.pkgName)
                .map { it != null }
                .distinctUntilChanged()
                .onEach { isIns ->
                    setState {
                        copy(hasInstall = isIns)
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * 单线程
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * 等待解压的状态
     */
    private val extractableStatuses by lazy {
        // extractZip returns without work unless the entry's status is one of these.
        arrayOf(
            OrderedStateSort2,  // 已完成
            OrderedStateSort4
        )
    }

    /**
     * 检查是否下载完成
     */
    private fun checkDloadSuccess() {
        viewModelScope.launch(Dispatchers.IO) {
            // all on an empty collection is true, so with no entries at all the install status is
            // still set.
            val info = awaitState().dloadInfoMap.values
            if (info.all { it.status == OrderedStateSort6 }) { //已解压成功
                updateStatus(PatchDetailUS.InstallStatus.Downloading)
            }
        }
    }

    /**
     * 创建一个下载任务
     *
     * @param remotePath 远程的补丁文件路径
     * @param url 补丁文件路徑
     * @param totalSize 文件的大小
     * @return 返回 DloadInfo 信息
     */
    private suspend fun doCreateDload(
        remotePath: String,
        url: String,
        totalSize: Long
    ): PatchDetailUS.DloadInfo? {
        // A remotePath containing ".." can resolve outside patchDir, so the check below rejects it
        // and the zip is skipped.
        val dstFile = File(patchDir, remotePath)
        if (!isInsideDir(patchDir, dstFile)) {
            return null
        }
        // A file of the expected length is taken as already downloaded: its dloadId is its own
        // path and its status OrderedStateSort2, so it is queued for extraction without starting a download.
        if (dstFile.exists() && dstFile.length() == totalSize) {
            return PatchDetailUS.DloadInfo(
                dloadId = dstFile.absolutePath,
                url = url,
                curSize = totalSize,
                status = OrderedStateSort2,//已完成下载
                dstFile = dstFile
            )
        }
        // Missing parent directories are created, because the download writes to the absolute
        // destination path.
        dstFile.parentFile?.mkdirs()
        downloader.addListener(this)
        val result = downloader.startDownload(url, dstFile.absolutePath, null)
        // Any non-Success result yields null and the zip gets no entry; on Success the manager's
        // downloadId becomes the key, so later listener callbacks find this entry.
        if (result is DownloadResult.Success) {
            return PatchDetailUS.DloadInfo(
                dloadId = result.downloadId,
                url = url,
                curSize = 0,
                status = OrderedStateSort0,
                dstFile = dstFile
            )
        }
        return null
    }

    /**
     * 判断文件是否位于目录之内
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val dirPath = dir.canonicalPath
        val filePath = file.canonicalPath
        // With dir "/d/patch", "/d/patch/a.zip" passes, while "/d/patchX/a.zip" and "/d/a.zip"
        // fail; the appended separator stops a sibling with a shared prefix from matching.
        return filePath.startsWith(dirPath.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * 开始下载文件
     */
    private suspend fun downloadFile(dloadInfo: PatchDetailUS.DloadInfo) {
        downloader.startDownload(dloadInfo.url, dloadInfo.dstFile.absolutePath, null)
    }

    /**
     * 解压下载的补丁文件
     */
    private suspend fun extractZip(downloadInfo: PatchDetailUS.DloadInfo) {
        //可解压的状态才解压
        if (!extractableStatuses.contains(downloadInfo.status)) {
            return
        }
        // Naming the folder by the archive's MD5 maps identical content to the same folder;
        // deleting it first keeps stale files from an earlier run out of the new set.
        val md5 = FileUtils.getFileMD5ToString(downloadInfo.dstFile)
        val dstDir = File(downloadInfo.dstFile.parentFile, md5)
        if (dstDir.exists()) {
            FileUtils.delete(dstDir)
        }
        ZipUtils.unzipFile(downloadInfo.dstFile, dstDir)
        // Only regular files are gathered, recursively; directories themselves are not added.
        val files = mutableSetOf<File>()
        collectFiles(files, dstDir)
        setState {
            val patchFileMap = this.patchFileMap.toMutableMap()
            // Keyed by the archive file, so re-extracting the same archive replaces its earlier
            // file set.
            patchFileMap[downloadInfo.dstFile] = files
            copy(
                patchFileMap = patchFileMap
            )
        }
        // The status changes only after the files are recorded, so checkDloadSuccess sees the new
        // file set.
        updateDloadStatus(downloadInfo.dloadId, OrderedStateSort6)
        //检查是否下载完成
        checkDloadSuccess()
    }

    /**
     * 收集一个目录下的文件
     */
    private fun collectFiles(list: MutableSet<File>, file: File) {
        if (file.isFile) {
            list.add(file)
        } else if (file.isDirectory) {
            // listFiles returns null on an I/O error or a non-directory, and such a folder is
            // skipped.
            file.listFiles()?.forEach {
                collectFiles(list, it)
            }
        }
    }

    /**
     * 按下载 id 开始解压文件
     */
    private fun startExtractById(dloadId: String) {
        // An id missing from dloadInfoMap is ignored.
        withState { loadingState ->
            loadingState.dloadInfoMap[dloadId]?.let { startExtract(it) }
        }
    }

    fun startExtract(info: PatchDetailUS.DloadInfo) {
        // All extractions share the single-thread dispatcher, so they run one after another.
        viewModelScope.launch(dispatcher) {
            extractZip(info)
        }
    }

    /**
     * 更新一个下载信息的状态
     */
    private fun updateDloadStatus(
        dloadId: String,
        status: OrderedState,
        curSize: Long? = null
    ) {
        // Works on a copy of the map; an unknown id leaves it unchanged, and a null curSize keeps
        // the previous size.
        setState {
            val dloadInfoMap = this.dloadInfoMap.toMutableMap()
            dloadInfoMap[dloadId]?.let {
                val newInfo = it.copy(
                    curSize = curSize ?: it.curSize,
                    status = status
                )
                dloadInfoMap[dloadId] = newInfo
            }
            copy(
                dloadInfoMap = dloadInfoMap
            )
        }
    }

    /**
     * 开始下载并解压补丁
     *
     */
    fun startPatch() {
        viewModelScope.launch(Dispatchers.IO) {
            // Snapshot taken before any new entries are added, so only earlier entries are retried
            // below.
            val existsDloadInfoSet = awaitState().dloadInfoMap.values

            //已经下载并未解析成功的，重新触发
            existsDloadInfoSet.forEach {
                when (it.status) {
                    OrderedStateSort0 -> {

                    }
                    OrderedStateSort1 -> {

                    }
                    //已完成
                    OrderedStateSort2 -> {

                    }
                    // Entries in these statuses restart their download with the same URL and
                    // destination.
                    OrderedStateSort3, //下载失败
                    OrderedStateSort5
                    -> {
                        downloadFile(it)
                    }
                    OrderedStateSort4 -> {
                        startExtract(it)
                    }
                    else -> {}//这里不处理
                }
            }
            //发起新的下载
            val newDloadInfoSet = mutableListOf<PatchDetailUS.DloadInfo>()
            // A zip counts as already tracked when host + path equals an existing entry's url.
            args.patchInfo.zipList
                .filter { filter ->
                    existsDloadInfoSet.none { it.url == filter.host + filter.path }
                }
                .forEach {
                    doCreateDload(it.path, it.host + it.path, it.size)?.let { info ->
                        newDloadInfoSet.add(info)
                    }
                }

            if (newDloadInfoSet.isNotEmpty()) {
                setState {
                    val dloadInfoMap = this.dloadInfoMap.toMutableMap()
                    // Entries are keyed by dloadId; pre-existing files carry their own path as id,
                    // so each of them keeps a separate entry in the map.
                    newDloadInfoSet.forEach { info ->
                        dloadInfoMap[info.dloadId] = info
                    }
                    copy(
                        dloadInfoMap = dloadInfoMap
                    )
                }

                // Only files found complete on disk are extracted here; started downloads reach
                // extraction through onSuccess.
                newDloadInfoSet
                    .filter { it.status == OrderedStateSort2 }
                    .forEach {
                        startExtract(it)
                    }
            }
            //检查是否下载完成
            checkDloadSuccess()
        }
    }

    /**
     * Called by checkDloadSuccess once all entries are extracted.
     */
    fun updateStatus(installStatus: PatchDetailUS.InstallStatus) {
        setState {
            copy(
                installStatus = installStatus
            )
        }
    }

    override fun onStart(downloadId: String, totalSize: Long) {
        updateDloadStatus(downloadId, OrderedStateSort5)
    }

    override fun onError(downloadId: String, url: String?, message: String?, throwable: Throwable?) {
        updateDloadStatus(downloadId, OrderedStateSort3)
    }

    /**
     * The status must be OrderedStateSort2 first, or extractZip would reject the entry.
     */
    override fun onSuccess(downloadId: String) {
        updateDloadStatus(downloadId, OrderedStateSort2)
        startExtractById(downloadId)
    }

    /**
     * The size is not passed here, so curSize stays unchanged.
     */
    override fun onProgress(downloadId: String, curSize: Long) {
        updateDloadStatus(downloadId, OrderedStateSort1)
    }

    override fun onPaused(downloadId: String) {
        updateDloadStatus(downloadId, OrderedStateSort1)
    }

    override fun onCancel(downloadId: String) {
        updateDloadStatus(downloadId, OrderedStateSort3)
    }

    override fun onCleared() {
        super.onCleared()
        downloader.removeListener(this)
        // The cleanup runs in its own scope instead of viewModelScope, whose coroutines are
        // cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            val state = stateFlow.first()
            state.dloadInfoMap.values.forEach {
                downloader.pauseDownload(it.dloadId)
            }
            // Only the extracted files are deleted; the MD5-named folders and the archives remain.
            state.patchFileMap.values
                .flatten()
                .forEach { f ->
                    f.delete()
                }
        }
    }

    override fun onResume(downloadId: String) {
        updateDloadStatus(downloadId, OrderedStateSort1)
    }

    /**
     * The only callback that passes curSize, so progress in bytes is recorded only through it.
     */
    fun onSpeedUpdate(downloadId: String, curSize: Long) {
        updateDloadStatus(downloadId, OrderedStateSort1, curSize)
    }
}
