/*
 * Contract for starting, pausing and cancelling downloads by task id, with DownloadListener2
 * listeners added and removed.
 */
package app.download3

import org.json.JSONObject

interface DownloadManager {
    suspend fun startDownload(url: String, dstPath: String, jsonObject: JSONObject?): DownloadResult

    fun addListener(listener: DownloadListener2)

    fun removeListener(listener: DownloadListener2)

    suspend fun pauseDownload(taskId: String)

    suspend fun cancelDownload(taskId: String)
}
