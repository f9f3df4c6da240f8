/*
 * Contract for uploading files either by waiting for the result or by queueing them under an id,
 * for registering listeners, and for cancelling uploads by md5 prefix.
 */
package upload2

import java.io.File

interface UploadManager {
    fun addListener(listener: UploadListener)

    suspend fun startSyncUload(host: String, path: String, file: File): Int

    suspend fun enqueueUpload(
        host: String,
        path: String,
        file: File,
        uploadId: String,
        priority: UploadPriority,
    )

    suspend fun cancelUploads(md5: String)
}
