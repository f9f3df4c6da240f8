// Stand-in for Fetch2 3.x (com.tonyodev.fetch2:fetch2) Fetch, which no registry serves: a small
// downloader that really fetches files over HTTP through the configured Downloader (resuming with a
// Range request), keeps its downloads in memory and reports to listeners and observers on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2core.Reason
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

interface Fetch {
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun attachFetchObserversForDownload(downloadId: Int, vararg fetchObservers: FetchObserver<Download>): Fetch
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun getDownloads(func: Func<List<Download>>): Fetch
    fun pause(id: Int): Fetch
    fun resume(id: Int): Fetch
    fun cancel(id: Int): Fetch

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

internal class DownloadInfo(override val request: Request) : Download {
    override val id get() = request.id
    override val url get() = request.url
    override val file get() = request.file
    @Volatile override var status = Status.NONE
    @Volatile override var error = Error.NONE
    @Volatile override var downloaded = 0L
    @Volatile override var total = -1L
    @Volatile override var downloadedBytesPerSecond = 0L
    @Volatile var job: Future<*>? = null
    @Volatile var attempts = 0
}

/**
 * Downloads live only in this instance, unlike Fetch2, which stores them in a database, so a new
 * instance starts empty and getDownloads returns only what it enqueued.
 */
internal class FetchImpl(private val config: FetchConfiguration) : Fetch {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newFixedThreadPool(config.concurrentLimit.coerceAtLeast(1))
    private val downloads = ConcurrentHashMap<Int, DownloadInfo>()
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val observers = ConcurrentHashMap<Int, CopyOnWriteArraySet<FetchObserver<Download>>>()

    override fun addListener(listener: FetchListener) = apply { listeners.add(listener) }

    override fun removeListener(listener: FetchListener) = apply { listeners.remove(listener) }

    override fun attachFetchObserversForDownload(downloadId: Int, vararg fetchObservers: FetchObserver<Download>) = apply {
        observers.getOrPut(downloadId) { CopyOnWriteArraySet() }.addAll(fetchObservers)
    }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?) = apply {
        val existing = downloads[request.id]
        val info = when {
            existing == null -> DownloadInfo(request).also { downloads[request.id] = it }
            request.enqueueAction == EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING -> {
                post { func2?.call(Error.UNKNOWN) }
                return@apply
            }
            else -> existing
        }
        if (request.enqueueAction == EnqueueAction.REPLACE_EXISTING) {
            info.job?.cancel(true)
            info.downloaded = 0
            File(info.file).delete()
        }
        val active = info.status == Status.QUEUED || info.status == Status.DOWNLOADING
        val done = info.status == Status.COMPLETED && File(info.file).length() == info.total
        if (!active && !done) {
            val added = existing == null
            info.status = Status.QUEUED
            info.error = Error.NONE
            info.attempts = 0
            if (added) notify(info, Reason.DOWNLOAD_ADDED) { it.onAdded(info) }
            // waitingOnNetwork is always false, because unlike Fetch2 this stub never checks the
            // network before it starts a download.
            notify(info, Reason.DOWNLOAD_QUEUED) { it.onQueued(info, false) }
            submit(info)
        }
        post { func?.call(request) }
    }

    override fun getDownloads(func: Func<List<Download>>) = apply {
        val list: List<Download> = downloads.values.toList()
        post { func.call(list) }
    }

    override fun pause(id: Int) = apply {
        val info = downloads[id] ?: return@apply
        if (info.status != Status.QUEUED && info.status != Status.DOWNLOADING) return@apply
        info.status = Status.PAUSED
        info.job?.cancel(true)
        notify(info, Reason.DOWNLOAD_PAUSED) { it.onPaused(info) }
    }

    override fun resume(id: Int) = apply {
        val info = downloads[id] ?: return@apply
        if (info.status != Status.PAUSED) return@apply
        info.status = Status.QUEUED
        notify(info, Reason.DOWNLOAD_RESUMED) { it.onResumed(info) }
        submit(info)
    }

    override fun cancel(id: Int) = apply {
        val info = downloads[id] ?: return@apply
        if (info.status == Status.COMPLETED || info.status == Status.CANCELLED) return@apply
        info.status = Status.CANCELLED
        info.job?.cancel(true)
        notify(info, Reason.DOWNLOAD_CANCELLED) { it.onCancelled(info) }
    }

    private fun submit(info: DownloadInfo) {
        info.job = executor.submit { run(info) }
    }

    private fun stillWanted(info: DownloadInfo) =
        info.status == Status.QUEUED || info.status == Status.DOWNLOADING

    /** Runs on a worker thread: GET (Range from the bytes already on disk), append to the file. */
    private fun run(info: DownloadInfo) {
        if (!stillWanted(info)) return
        val file = File(info.file)
        try {
            file.parentFile?.mkdirs()
            val from = if (file.exists()) file.length() else 0L
            config.httpDownloader.execute(info.url, from).use { response ->
                if (!response.isSuccessful || response.byteStream == null) {
                    throw HttpStatusException(response.code)
                }
                val append = from > 0 && response.isPartial
                info.downloaded = if (append) from else 0L
                info.total = if (response.contentLength >= 0) info.downloaded + response.contentLength else -1L
                if (!stillWanted(info)) return
                info.status = Status.DOWNLOADING
                notify(info, Reason.DOWNLOAD_STARTED) { it.onStarted(info, emptyList<DownloadBlock>(), 1) }
                val started = System.currentTimeMillis()
                var lastReport = started
                var startBytes = info.downloaded
                FileOutputStream(file, append).use { out ->
                    val buffer = ByteArray(8 * 1024)
                    val input = response.byteStream
                    while (true) {
                        if (!stillWanted(info)) return
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        info.downloaded += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= config.progressReportingIntervalMillis) {
                            info.downloadedBytesPerSecond = (info.downloaded - startBytes) * 1000 / (now - lastReport).coerceAtLeast(1)
                            lastReport = now
                            startBytes = info.downloaded
                            reportProgress(info)
                        }
                    }
                }
            }
            if (info.total < 0) info.total = info.downloaded
            if (!stillWanted(info)) return
            reportProgress(info)
            info.status = Status.COMPLETED
            notify(info, Reason.DOWNLOAD_COMPLETED) { it.onCompleted(info) }
        } catch (e: Exception) {
            if (!stillWanted(info)) return
            if (info.attempts < config.autoRetryMaxAttempts) {
                info.attempts++
                run(info)
                return
            }
            val error = if (e is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN
            error.throwable = e
            info.error = error
            info.status = Status.FAILED
            notify(info, Reason.DOWNLOAD_ERROR) { it.onError(info, error, e) }
        }
    }

    private fun reportProgress(info: DownloadInfo) {
        val bps = info.downloadedBytesPerSecond
        val eta = if (bps > 0 && info.total > 0) (info.total - info.downloaded) * 1000 / bps else -1L
        notify(info, Reason.DOWNLOAD_PROGRESS_CHANGED) { it.onProgress(info, eta, bps) }
    }

    private fun notify(info: DownloadInfo, reason: Reason, event: (FetchListener) -> Unit) = post {
        listeners.forEach(event)
        observers[info.id]?.forEach { it.onChanged(info, reason) }
    }

    private fun post(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private class HttpStatusException(code: Int) : java.io.IOException("HTTP status $code")
}
