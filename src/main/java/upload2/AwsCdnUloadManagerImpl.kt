/*
 * Uploads files through the upload service library using HTTP PUT with raw octet-stream bodies,
 * sent to a URL joined from a host and a path. startSyncUload suspends until one upload reports
 * back, while enqueueUpload hands a tagged request to the service and returns at once. Progress,
 * success and error callbacks that reach this object as a request observer are passed on to every
 * registered listener, under a lock on the shared listener set. cancelUploads stops running tasks
 * by id prefix, so only ids given to enqueueUpload that start with the md5 can be cancelled that
 * way.
 */
package upload2

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.binary.BinaryUploadRequest
import java.io.File
import kotlin.coroutines.resumeWithException

class AwsCdnUloadManagerImpl : UploadManager, RequestObserverDelegate {
    /**
     * Keeps insertion order and drops duplicates; every read and write goes through
     * doWithListenerSet so registration and dispatch from different threads do not overlap.
     */
    private val listeners = linkedSetOf<UploadListener>()

    /**
     * Runs the block while holding the set's monitor, so listener callbacks also run under that
     * lock and a slow listener holds up other registrations and dispatches.
     */
    private fun doWithListenerSet(block: (MutableSet<UploadListener>) -> Unit) {
        synchronized(listeners) {
            block(listeners)
        }
    }

    private fun buildUrl(host: String, path: String): String {
        return if (path.startsWith("/")) {
            host + path
        } else {
            "$host/$path"
        }
    }

    override fun addListener(listener: UploadListener) {
        doWithListenerSet {
            it.add(listener)
        }
    }

    override suspend fun startSyncUload(host: String, path: String, file: File): Int {
        val url = buildUrl(host, path)
        val request = BinaryUploadRequest(Utils.getApp(), url)
            .setMethod("PUT")
            .setFileToUpload(file.absolutePath)
            .addHeader("Content-Type", "application/octet-stream")
        // Subscribes on the main dispatcher and binds the subscription to the process-wide
        // lifecycle; the caller stays suspended until one of the callbacks resumes the
        // continuation.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                request.subscribe(
                    Utils.getApp(),
                    ProcessLifecycleOwner.get(),
                    object : RequestObserverDelegate {
                        override fun onCompleted(context: Context, uploadInfo: UploadInfo) {

                        }

                        override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
                            // The library's exception is rethrown to the suspended caller.
                            continuation.resumeWithException(exception)
                        }

                        override fun onCompletedWhileNotObserving() {
                            // The outcome is not known here, so the call throws instead of hanging.
                            continuation.resumeWithException(IllegalStateException("Upload completed while not observed"))

                        }

                        override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                            // A successful upload resumes the caller with the value 3.
                            continuation.resume(3, null)
                        }

                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {

                        }

                    }
                )
            }
        }
    }

    /**
     * Returns once the request is started, and the outcome arrives later through the observer
     * callbacks keyed by uploadId. The priority value becomes the retry limit, so LowPriority
     * allows no retries and UrgentPriority allows three.
     */
    override suspend fun enqueueUpload(host: String, path: String, file: File, uploadId: String, priority: UploadPriority) {
        val url = buildUrl(host, path)
        BinaryUploadRequest(Utils.getApp(), url)
            .setMethod("PUT")
            .setFileToUpload(file.absolutePath)
            .addHeader("Content-Type", "application/octet-stream")
            .setUploadID(uploadId)
            .setMaxRetries(priority.priority)
            .startUpload()
    }

    override suspend fun cancelUploads(md5: String) {
        // Stops every running task whose id starts with the given md5
        val ids = UploadService.taskList.filter { it.startsWith(md5) }
        ids.forEach { uploadId ->
            UploadService.stopUpload(uploadId)
        }
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {

    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        // Cancellations, such as those triggered by cancelUploads, are not reported to listeners
        // as errors.
        if (exception is UserCancelledUploadException) return
        doWithListenerSet {
            it.forEach { listener ->
                listener.onError(uploadInfo.uploadId)
            }
        }
    }

    override fun onCompletedWhileNotObserving() {

    }

    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        doWithListenerSet {
            it.forEach { listener ->
                listener.onSuccess(uploadInfo.uploadId)
            }
        }
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        doWithListenerSet {
            it.forEach { listener ->
                listener.onProgress(uploadInfo.uploadId, uploadInfo.uploadedBytes, uploadInfo.totalBytes)
            }
        }
    }
}
