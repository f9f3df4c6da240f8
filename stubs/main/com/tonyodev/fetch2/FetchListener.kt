// Stand-in for Fetch2 3.x (com.tonyodev.fetch2:fetch2) FetchListener, which no registry serves.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock

/** Download events, called on the main thread. */
interface FetchListener {
    /**
     * This stub's Fetch never calls onWaitingNetwork, onDownloadBlockUpdated, onRemoved or
     * onDeleted, unlike Fetch2.
     */
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}
