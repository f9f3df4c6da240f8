/*
 * Outcome of starting a download: its id, or an optional failure message.
 */
package app.download3

sealed class DownloadResult {
    data class Success(val downloadId: String) : DownloadResult()
    data class Failed(val msg: String?) : DownloadResult()
}
