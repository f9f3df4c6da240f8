package app.download3

interface DownloadListener2 {
    /**
     * The download has begun and its total size is known.
     */
    fun onStart(downloadId: String, totalSize: Long)
    fun onProgress(downloadId: String, progress: Long)
    fun onPaused(downloadId: String)
    fun onResume(downloadId: String)
    fun onCancel(downloadId: String)
    /**
     * Errors carry the url and a message so a listener can retry or report.
     */
    fun onError(downloadId: String, url: String?, message: String?, throwable: Throwable?)
    fun onSuccess(downloadId: String)
}
