// Stand-in for Fetch2 3.x core types (com.tonyodev.fetch2:fetch2core), which no registry serves:
// FetchObserver, Reason, DownloadBlock, Func, Downloader and getUniqueId, with the members this app uses.
package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.InputStream

/** Observes one download; called on the main thread for each change. */
fun interface FetchObserver<T> {
    fun onChanged(data: T, reason: Reason)
}

enum class Reason {
    NOT_SPECIFIED, DOWNLOAD_ADDED, DOWNLOAD_QUEUED, DOWNLOAD_STARTED, DOWNLOAD_PROGRESS_CHANGED,
    DOWNLOAD_COMPLETED, DOWNLOAD_ERROR, DOWNLOAD_PAUSED, DOWNLOAD_RESUMED, DOWNLOAD_CANCELLED,
    DOWNLOAD_REMOVED, DOWNLOAD_DELETED, DOWNLOAD_WAITING_ON_NETWORK, DOWNLOAD_BLOCK_UPDATED
}

/** A part of a download (this stand-in downloads in one part). */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
}

fun interface Func<R> {
    fun call(result: R)
}

/** Opens the HTTP stream of a download, starting at [fromByte] (a Range request when > 0). */
interface Downloader {
    class Response(
        val code: Int,
        /** Bytes still to come, -1 when unknown. */
        val contentLength: Long,
        /** True when the server honoured the Range request. */
        val isPartial: Boolean,
        val byteStream: InputStream?,
        private val closeable: Closeable,
    ) : Closeable {
        val isSuccessful: Boolean get() = code in 200..299
        override fun close() = closeable.close()
    }

    fun execute(url: String, fromByte: Long): Response
}

/** The id Fetch gives the download of [url] into [file]. */
fun getUniqueId(url: String, file: String): Int = (url.hashCode() * 31) + file.hashCode()
