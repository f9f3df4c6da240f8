package app.download3

interface DownloadListener2 {
    fun onStart(taskId: String)
    fun onProgress(taskId: String, progress: Long)
    fun onSpeedUpdate(taskId: String, speed: Long)
    fun onPause(taskId: String)
    fun onCancel(taskId: String)
    /**
     * Errors carry the url and destination path so a listener can retry or report.
     */
    fun onError(taskId: String, url: String, dstPath: String, throwable: Throwable)
    fun onComplete(taskId: String)
}
