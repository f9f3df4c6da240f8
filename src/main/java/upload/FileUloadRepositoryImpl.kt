/*
 * Keeps upload tasks for local files in a task store and drives each one to a recorded remote URL.
 * uploadFile stores or updates the task and asks the server whether the md5 is already known; if
 * not, resume cuts the file into parts of up to 1 MiB, or a single part for a small file, and
 * hands the parts to the upload manager with this object as listener. onSuccess and onError update
 * part status and progress and then call checkTaskInfo, which records a single finished part with
 * the server directly and first asks the server to merge several parts, or sends the task back to
 * PreparingStatus once a part has failed. Per-md5 supervisor jobs let pause and resume cancel
 * earlier work for the same file, and most work runs on one-at-a-time dispatchers.
 */
package upload

import app.network.api.ApkApi
import com.blankj.utilcode.util.FileUtils
import app.data.UploadDao
import app.upload.db.UploadStatus
import app.upload.db.UploadTaskInfo
import app.upload.db.UploadTaskSplit
import app.upload.db.UploadType
import app.device.FileCache
import game.hero.upload.UploadRepository
import ext.filter2
import ext.map2
import ext.mapList
import game.hero.data.entity.media.OssSource
import game.hero.data.network.entity.req.ReqRemoteUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import mapper.ImageInfoMapper
import mapper.MediaTypeToLocalMapper
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.Koin
import app.repository.BaseRepository
import app.repository.UploadUtil
import app.status.TaskStatus
import app.upload.task.UloadTaskInfo
import app.upload.task.UloadType
import upload2.UploadListener
import upload2.UploadManager
import upload2.UploadPriority
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class FileUloadRepositoryImpl(
    private val koin: Koin
) : BaseRepository(koin), UploadRepository, CoroutineScope, UploadListener {
    /**
     * Plain launch calls (uploadFile, onError, onSuccess) run on this one-at-a-time view of the IO
     * pool, so their code never runs in parallel, though it can interleave at suspension points.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    private val taskStore: UploadDao by koin.inject()

    private val remoteApi: ApkApi by koin.inject()

    private val uploader: UploadManager by koin.inject()

    private val httpClient by lazy {
        // Used only for the merge request: connecting is limited to 5 seconds, and read and write
        // timeouts of 0 mean no per-operation limit in OkHttp, so the whole call is bounded by the
        // 180-second call timeout.
        koin.get<OkHttpClient>().newBuilder().callTimeout(120 + 60, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS).build()
    }

    /**
     * Pause (checkUploadStatus) and resume launch on this dispatcher, and getScope is only reached
     * from those coroutines, so jobsByMd5 is read and written one call at a time.
     */
    private val singleDispatcher = Dispatchers.Default.limitedParallelism(1)

    private val scope = Dispatchers.IO.limitedParallelism(1)

    private val jobsByMd5 = mutableMapOf<String, Job>()

    // One supervisor job per md5; its running children are cancelled before new work starts
    private fun getScope(md5: String): CoroutineContext {
        // The job is reused rather than replaced, so pausing cancels a resume still enqueuing
        // parts for the same md5 and vice versa. The returned context pairs the single-thread IO
        // view with that job.
        var job = jobsByMd5[md5]
        if (job == null) {
            job = SupervisorJob()
            jobsByMd5[md5] = job
        }
        job.cancelChildren()
        return scope + job
    }

    override fun observeUploadedFiles(
        uloadType: UloadType,
        md5List: List<String>
    ): Flow<List<UloadTaskInfo>> {
        // Returns an empty flow without querying the store when there is nothing to match.
        if (md5List.isEmpty()) {
            return emptyFlow()
        }

        val uploadType = MediaTypeToLocalMapper.convert(uloadType)
        // The first distinctUntilChanged drops repeated full lists. The second drops emissions
        // where only tasks outside md5List changed, leaving the filtered list equal.
        return taskStore.observeTasksByType(uploadType).distinctUntilChanged()
            .filter2 { md5List.contains(it.md5) }.distinctUntilChanged()
            .map2(ImageInfoMapper::convert)
    }

    /**
     * Chooses the queue priority passed to enqueueUpload for each part; for example, video parts
     * go in as ImmediatePriority and image parts as LowPriority.
     */
    private val UploadType.storageType: UploadPriority
        get() {
            return when (this) {
                UploadType.ApkUploadType -> UploadPriority.NormalPriority
                UploadType.ImageUploadType -> UploadPriority.LowPriority
                UploadType.NoneUploadType -> UploadPriority.UrgentPriority
                UploadType.PatchUploadType -> UploadPriority.HighPriority
                UploadType.VideoUploadType -> UploadPriority.ImmediatePriority
            }
        }

    /**
     * Pauses a task: it does nothing if the task is missing or its status cannot pause. The task
     * row is marked paused first, then each part's upload is cancelled under the md5's job, which
     * also cancels any resume still queuing parts. The outer job ends only after every part is
     * handled.
     */
    override fun checkUploadStatus(
        md5: String, uloadType: UloadType
    ) = launch(singleDispatcher) {
            val type = MediaTypeToLocalMapper.convert(uloadType)
            val taskInfo = taskStore.getTask(md5, type) ?: return@launch
            if (taskInfo.status.canPause.not()) {
                return@launch
            }
            taskStore.updateTask(taskInfo.copy(status = UploadStatus.PausedStatus))
            launch(getScope(md5)) {
                for (split in taskStore.getSplits(md5, type)) {
                    uploader.cancelUploads(split.md5)
                    // Parts that were waiting, running or failed become PausedStatus; finished
                    // parts keep their status.
                    if (split.status.canPause || split.status == TaskStatus.FailedStatus) {
                        taskStore.updateSplit(split.copy(status = TaskStatus.PausedStatus))
                    }
                    // Gives other coroutines on the single thread a turn and throws here if this
                    // job was cancelled by a newer pause or resume.
                    yield()
                }
            }.join()
        }

    /**
     * Makes sure part rows exist for a task before upload. With no task or a completed task it
     * does nothing. Any other non-pending task keeps its parts when all their files still exist on
     * disk; if any is missing, all rows are dropped and the task is re-split. A pending task
     * always has its old rows dropped and is re-split. The task then ends as RunningStatus,
     * written from the copy read at the start.
     */
    private suspend fun checkSplit(
        filePath: String,
        md5: String,
        remotePath: String,
        uloadType: UploadType
    ) {
        val taskInfo = taskStore.getTask(md5, uloadType)
        if (null != taskInfo) {
            if (taskInfo.status == UploadStatus.CompletedStatus) {
                return
            } else if (taskInfo.status != UploadStatus.PendingStatus) {
                val splits = taskStore.getSplits(md5, uloadType)
                val hasSplitNotExists = splits.map { File(it.splitPath) }.any { !it.exists() }
                if (hasSplitNotExists) {
                    taskStore.deleteSplits(md5, uloadType)
                    taskStore.updateTask(taskInfo.copy(status = UploadStatus.PendingStatus))
                } else if (splits.isNotEmpty()) {
                    return
                }
            } else {
                taskStore.deleteSplits(md5, uloadType)
            }
            val originFile = File(filePath)
            // A file of 1,048,576 bytes becomes one part that is the original file, with the
            // task's own md5 and remote path; a file of 1,048,577 bytes goes to splitFile and
            // yields two parts.
            if (originFile.length() <= 1 * 1024 * 1024L) {
                val split = UploadTaskSplit(
                    id = 0,
                    originMd5 = md5,
                    uloadType = uloadType,
                    remotePath = remotePath,
                    splitPath = filePath,
                    totalSize = originFile.length(),
                    md5 = md5,
                    status = TaskStatus.WaitingStatus
                )
                taskStore.insertSplit(split)
            } else {
                splitFile(filePath, md5, remotePath, uloadType)
            }
            taskStore.updateTask(taskInfo.copy(status = UploadStatus.RunningStatus))
        }
    }

    /**
     * Runs after each part callback. With every part finished, several parts go to mergeFile,
     * while one part is recorded at once and its rows removed. An empty part list also counts as
     * all finished and takes the single-part path.
     */
    private suspend fun checkTaskInfo(md5: String, uloadType: UploadType) {
        val taskInfo = taskStore.getTask(md5, uloadType)
        if (null != taskInfo) {
            val splits = taskStore.getSplits(taskInfo.md5, taskInfo.uloadType)
            val statusList = splits.map { it.status }
            val isAllFinished = statusList.all { it == TaskStatus.FinishedStatus }
            if (!isAllFinished) {
                val isAllStopped = statusList.all {
                    it == TaskStatus.FailedStatus || it == TaskStatus.FinishedStatus
                }
                // Once every split has either finished or failed and at least one has failed, the
                // task moves to PreparingStatus, from which it can resume. An empty split list counts
                // as all finished, so this branch is not taken for it.
                if (isAllStopped) {
                    taskStore.updateTask(taskInfo.copy(status = UploadStatus.PreparingStatus))
                }
            } else {
                if (splits.size > 1) {
                    // mergeFile launches its own coroutine and returns at once, so this call does
                    // not wait for the merge to finish.
                    mergeFile(taskInfo, splits)
                } else {
                    postRemoteUrl(taskInfo)
                    taskStore.deleteSplits(taskInfo.md5, taskInfo.uloadType)
                }
            }
        }
    }

    private fun mergeFile(taskInfo: UploadTaskInfo, list: List<UploadTaskSplit>) {
        // Proceeds only when onSuccess has capped curSize at totalSize minus 1, which happens once
        // the finished parts add up to the whole file. For example, parts of 1,048,576, 1,048,576
        // and 500 bytes total 2,097,652, so curSize becomes 2,097,651 and the check passes.
        if (taskInfo.curSize + 1 != taskInfo.totalSize) {
            return
        }
        if (taskInfo.status != UploadStatus.CompletedStatus) {
            launch(Dispatchers.IO) {
                val paramJsonObject = JSONObject()
                // The body names the final object key and lists each part's key and size, all with
                // one leading slash removed, for example "/a/b.apk" becomes "a/b.apk".
                paramJsonObject.put("key", taskInfo.remotePath.removePrefix("/"))
                val splitArray = JSONArray()
                list.map {
                    JSONObject().put("key", it.remotePath.removePrefix("/")).put("size", it.totalSize)
                }.forEach { splitArray.put(it) }
                paramJsonObject.put("split", splitArray)
                val param = paramJsonObject.toString()
                // Scheme and host come from Koin properties and fall back to an empty string if a
                // property is unset.
                val url = HttpUrl.Builder().scheme(koin.getProperty<String>("apiScheme") ?: "")
                    .host(koin.getProperty<String>("apiHost") ?: "")
                    .encodedPath("/v2/public/lambdaInvoke").build()
                val request = Request.Builder().url(url)
                    .post(param.toRequestBody("application/json;charset=utf-8".toMediaType()))
                    .build()
                // Asks the server to merge the parts, retrying every 5 seconds until a request succeeds
                while (true) {
                    // Any exception, such as a network error, a null body or bad JSON, also fails
                    // runCatching and leads to another try after 5 seconds.
                    val result = runCatching {
                        val response = httpClient.newCall(request).execute()
                        // The body is read into a string before the response is closed, because it
                        // cannot be read afterwards.
                        val json = response.body?.string() ?: throw RuntimeException("json is null")
                        response.body?.close()
                        response.close()
                        val code = JSONObject(json).getInt("code")
                        if (code != 0) {
                            // Code 3000 throws, so runCatching fails and the loop tries again
                            // after 5 seconds. Any other non-zero code sends the task back to
                            // PreparingStatus and leaves the loop.
                            if (code == 3000) {
                                throw RuntimeException("merge is running")
                            }
                            taskStore.updateTask(taskInfo.copy(status = UploadStatus.PreparingStatus))
                            // Leaving through this return counts as success, so the loop ends
                            // after the task is set to PreparingStatus.
                            return@runCatching
                        }
                        // On success, postRemoteUrl marks the task completed first, then the local
                        // part files and their rows are removed.
                        postRemoteUrl(taskInfo)
                        for (split in list) {
                            File(split.splitPath).delete()
                        }
                        taskStore.deleteSplits(taskInfo.md5, taskInfo.uloadType)
                    }
                    if (result.isSuccess) {
                        return@launch
                    }
                    delay(5000L)
                }
            }
        }
    }

    private suspend fun postRemoteUrl(taskInfo: UploadTaskInfo) {
        // Sends the task's type as a number from 0 to 4. The host in the server's reply is stored
        // on the task along with CompletedStatus; curSize is left as it was.
        val reqUrl = ReqRemoteUrl(
            taskInfo.remotePath,
            taskInfo.md5,
            taskInfo.source,
            when (taskInfo.uloadType) {
                UploadType.NoneUploadType -> 0
                UploadType.ImageUploadType -> 1
                UploadType.ApkUploadType -> 2
                UploadType.VideoUploadType -> 3
                UploadType.PatchUploadType -> 4
            },
            taskInfo.width,
            taskInfo.height
        )
        val url = remoteApi.recordRemoteUrl(reqUrl)
        taskStore.updateTask(taskInfo.copy(host = url.host, status = UploadStatus.CompletedStatus))
    }

    /**
     * A new md5 is stored as a pending task whose total size is the file's current length, while a
     * known md5 only has its file path updated and keeps its status and parts. If the server
     * already has a URL for the md5, the task is marked completed with the server's path, host and
     * source and full size, and nothing is uploaded. An empty reply or a failed request falls
     * through to resume.
     */
    override fun uploadFile(
        filePath: String,
        md5: String,
        remotePath: String,
        uloadType: UloadType,
        width: Int,
        height: Int
    )= launch {
            val type = MediaTypeToLocalMapper.convert(uloadType)
            val task = taskStore.getTask(md5, type)
            if (null == task) {
                val uploadTask = UploadTaskInfo(
                    md5 = md5,
                    remotePath = remotePath,
                    filePath = filePath,
                    totalSize = File(filePath).length(),
                    width = width,
                    height = height,
                    uloadType = type,
                    id = 0L,
                    curSize = 0L,
                    host = "",
                    status = UploadStatus.PendingStatus,
                    source = OssSource.Aws.value,
                )
                taskStore.insertTask(uploadTask)
            } else {
                taskStore.updateTask(task.copy(filePath = filePath))
            }
            val response = runCatching { remoteApi.loadRemoteUrls(listOf(md5)) }
            if (response.isSuccess) {
                val url = response.getOrNull()?.firstOrNull()
                if (null != url) {
                    // The task is read again so the update starts from the row just written above.
                    val task = taskStore.getTask(md5, type)
                    if (null != task) {
                        taskStore.updateTask(
                            task.copy(
                                remotePath = url.path,
                                curSize = task.totalSize,
                                host = url.host,
                                source = url.source,
                                status = UploadStatus.CompletedStatus
                            )
                        )
                    }
                } else {
                    resume(md5, uloadType).join()
                }
            } else {
                resume(md5, uloadType).join()
            }
        }

    /**
     * One-shot form of observeUploadedFiles: the same md5 filter and mapping, applied to a single
     * read of the store.
     */
    override fun getUploadedFiles(uloadType: UloadType, md5List: List<String>): List<UloadTaskInfo> {
        if (md5List.isEmpty()) {
            return emptyList()
        }

        val uploadType = MediaTypeToLocalMapper.convert(uloadType)
        return taskStore.getTasksByType(uploadType).filter { md5List.contains(it.md5) }
            .mapList(ImageInfoMapper::convert)
    }

    /**
     * Looks up the part row for the id reported by the manager and ignores ids with no row. The
     * part is marked failed and the parent task re-checked, which moves it to PreparingStatus once
     * every part has finished or failed.
     */
    override fun onError(uploadId: String) {
        launch {
            val task = taskStore.getSplit(uploadId)
            if (null != task) {
                val split = task.copy(status = TaskStatus.FailedStatus)
                taskStore.updateSplit(split)
            } else {
                return@launch
            }
            val taskInfo = taskStore.getTask(task.originMd5, task.uloadType)
            if (null != taskInfo) {
                checkTaskInfo(taskInfo.md5, taskInfo.uloadType)
            }
        }
    }

    /**
     * Progress is counted in whole parts in onSuccess, so byte-level reports are not used.
     */
    override fun onProgress(uploadId: String, curSize: Long, totalSize: Long) {
        // ignore
    }

    /**
     * Marks the part finished, then sets task progress to the sum of all finished part sizes,
     * capped at totalSize minus 1. The cap keeps curSize below the full size until the task is
     * recorded, and mergeFile waits for that exact value.
     */
    override fun onSuccess(uploadId: String) {
        launch {
            val task = taskStore.getSplit(uploadId)
            if (null != task) {
                taskStore.updateSplit(task.copy(status = TaskStatus.FinishedStatus))
            } else {
                return@launch
            }
            val taskInfo = taskStore.getTask(task.originMd5, task.uloadType)
            if (null != taskInfo) {
                var progress = 0L
                for (item in taskStore.getSplits(task.originMd5, task.uloadType).filter { it.status == TaskStatus.FinishedStatus }) {
                    progress += item.totalSize
                }
                // Example: parts of 1,048,576 and 200 bytes finish to a sum of 1,048,776, which is
                // stored as 1,048,775.
                progress = minOf(progress, taskInfo.totalSize - 1L)
                taskStore.updateTask(taskInfo.copy(curSize = progress))
                checkTaskInfo(taskInfo.md5, taskInfo.uloadType)
            }
        }
    }

    /**
     * Resumes only tasks that exist, are not completed and whose status can resume. The task is
     * marked running before its parts are queued, and the outer job ends once queuing ends.
     */
    fun resume(md5: String, uloadType: UloadType) = launch(singleDispatcher) {
            val type = MediaTypeToLocalMapper.convert(uloadType)
            val taskInfo = taskStore.getTask(md5, type) ?: return@launch
            if (taskInfo.status == UploadStatus.CompletedStatus) {
                return@launch
            }
            if (taskInfo.status.canResume.not()) {
                return@launch
            }
            taskStore.updateTask(taskInfo.copy(status = UploadStatus.RunningStatus))
            val job = resumeSplitTask(md5, type, taskInfo)
            job.join()
        }

    /**
     * Runs under the md5's supervisor job, so it cancels any pause or resume still running for the
     * same file. When every part has already finished it does nothing; checkTaskInfo is left to
     * finish the task. Otherwise it fetches the upload config, registers this object as listener
     * and queues each part that can resume.
     */
    private fun CoroutineScope.resumeSplitTask(
        md5: String,
        uloadType: UploadType,
        taskInfo: UploadTaskInfo
    ) = launch(getScope(md5)) {
        val splits = taskStore.getSplits(md5, uloadType)
        val hasCompleted = splits.isNotEmpty() && splits.all { it.status is TaskStatus.FinishedStatus }
        if (hasCompleted) {
            return@launch
        }
        checkSplit(taskInfo.filePath, md5, taskInfo.remotePath, uloadType)
        val config = UploadUtil.getUploadConfig(remoteApi)
        uploader.addListener(this@FileUloadRepositoryImpl)
        // The sequence is lazy, so each part's WaitingStatus write happens just before that part
        // is cancelled and queued, not all up front.
        val items = taskStore.getSplits(md5, uloadType).asSequence().filter { it.status.canResume }
            .map { it.copy(status = TaskStatus.WaitingStatus) }
            .onEach { taskStore.updateSplit(it) }
        for (split in items) {
            uploader.cancelUploads(split.md5)
            val file = File(split.splitPath)
            uploader.enqueueUpload(
                config.host, split.remotePath, file, split.md5, uloadType.storageType
            )
            yield()
        }
    }

    private suspend fun splitLargeFile(originFile: File, splitBlock: suspend (File) -> Unit) {
        val bufferSize = 1024
        val chunkSize = (1 * 1024 * 1024)
        val cacheDir = FileCache.ssrDir
        cacheDir.mkdirs()
        // 原始文件总大小
        val originSize = originFile.length()
        // 已分割的文件分块大小
        var splitSize = 0L
        FileInputStream(originFile).use {
            var len: Int
            var index = 1
            val buffer = ByteArray(bufferSize)
            // 开始分割文件，直到已分割的文件分块大小等于原始文件大小
            do {
                val partFile = File(cacheDir, "${originFile.name}.${index}")
                // If a part file from an earlier run already exists, createNewFile leaves it alone
                // and FileOutputStream then overwrites its contents.
                partFile.createNewFile()
                FileOutputStream(partFile).use { fileOutputStream ->
                    // 已缓存的文件大小
                    var partCacheSize = 0L
                    while (it.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                        partCacheSize += len
                        if (partCacheSize >= chunkSize) {
                            break
                        }
                    }
                }
                index++
                splitSize += partFile.length()
                splitBlock.invoke(partFile)
            } while (splitSize < originSize)
        }
    }

    /**
     * Each part gets its own md5 from its contents and a remote path under a "split_" folder
     * beside the target. For example, remote path "/img/a.png" with local file "x.png" gives part
     * paths "/img/split_a.png/x.png.1", "/img/split_a.png/x.png.2" and so on.
     */
    private suspend fun splitFile(filePath: String, md5: String, remotePath: String, uloadType: UploadType) {
        val fileName = remotePath.substring(remotePath.lastIndexOf('/') + 1)
        val basePath = remotePath.removeSuffix(fileName)
        val splitPath = basePath + "split_" + fileName
        splitLargeFile(File(filePath)) {
            val splitMd5 = FileUtils.getFileMD5ToString(it)
            val splitRemotePath = "${splitPath}/${it.name}"
            taskStore.insertSplit(
                UploadTaskSplit(
                    id = 0,
                    originMd5 = md5,
                    uloadType = uloadType,
                    remotePath = splitRemotePath,
                    splitPath = it.absolutePath,
                    totalSize = it.length(),
                    md5 = splitMd5,
                    status = TaskStatus.WaitingStatus
                )
            )
        }
    }

    private companion object
}
