// Stand-in for uploadservice 4.x BinaryUploadRequest (net.gotev:uploadservice, 4.x not served): sends one
// file as the raw request body through UploadServiceConfig.httpStack on UploadServiceConfig.threadPool,
// retrying by UploadServiceConfig.retryPolicy, and reports progress, success or error, then completion, to
// the global observers and to the delegate given to subscribe, on the main thread.
package net.gotev.uploadservice.protocols.binary

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow

class BinaryUploadRequest(context: Context, private val serverUrl: String) {
    private val context: Context = context.applicationContext ?: context
    private var method = "POST"
    private var filePath: String? = null
    private val headers = ArrayList<Pair<String, String>>()
    private var uploadId = UUID.randomUUID().toString()
    private var maxRetries = UploadServiceConfig.retryPolicy.defaultMaxRetries

    fun setMethod(method: String) = apply { this.method = method.uppercase() }
    fun setFileToUpload(path: String) = apply { filePath = path }
    fun addHeader(headerName: String, headerValue: String) = apply { headers.add(headerName to headerValue) }
    fun setUploadID(uploadID: String) = apply { uploadId = uploadID }
    fun setMaxRetries(maxRetries: Int) = apply { this.maxRetries = maxRetries }

    /** Starts the upload and returns its id. */
    fun startUpload(): String = start(null)

    /** Starts the upload; [delegate] gets its events while [lifecycleOwner] is at least started. */
    fun subscribe(context: Context, lifecycleOwner: LifecycleOwner, delegate: RequestObserverDelegate): String =
        start(Subscriber(context, lifecycleOwner, delegate))

    private class Subscriber(val context: Context, val owner: LifecycleOwner, val delegate: RequestObserverDelegate)

    private fun start(subscriber: Subscriber?): String {
        val id = uploadId
        val file = File(requireNotNull(filePath) { "no file to upload" })
        val cancel = AtomicBoolean(false)
        UploadService.running[id] = { cancel.set(true) }
        // The upload runs directly on the pool, with no foreground service and no notifications,
        // unlike the library, which starts UploadService.
        UploadServiceConfig.threadPool.execute {
            val startTime = System.currentTimeMillis()
            val total = file.length()
            var uploaded = 0L
            var retries = 0
            var lastNotify = 0L
            fun info() = UploadInfo(id, startTime, uploaded, total, retries, listOf(file.absolutePath))
            var response: ServerResponse? = null
            var failure: Throwable? = null
            while (true) {
                try {
                    if (cancel.get()) throw UserCancelledUploadException()
                    uploaded = 0
                    val request = UploadServiceConfig.httpStack.newRequest(id, method, serverUrl)
                    response = request.use {
                        it.setHeaders(headers).setTotalBodyBytes(total, true).getResponse(file) { written ->
                            if (cancel.get()) throw UserCancelledUploadException()
                            uploaded = written
                            val now = System.currentTimeMillis()
                            if (now - lastNotify >= UploadServiceConfig.uploadProgressNotifyIntervalMillis || written == total) {
                                lastNotify = now
                                val progress = info()
                                dispatch(subscriber) { d, c -> d.onProgress(c, progress) }
                            }
                        }
                    }
                    if (response.isSuccessful) break
                    failure = UploadError(response)
                } catch (e: UserCancelledUploadException) {
                    failure = e
                    break
                } catch (e: Exception) {
                    failure = e
                }
                if (cancel.get() || retries >= maxRetries) break
                val policy = UploadServiceConfig.retryPolicy
                val wait = (policy.initialWaitTimeSeconds * policy.multiplier.toDouble().pow(retries))
                    .coerceAtMost(policy.maxWaitTimeSeconds.toDouble())
                retries++
                failure = null
                if (wait > 0) Thread.sleep((wait * 1000).toLong())
            }
            UploadService.running.remove(id)
            val done = info()
            val ok = response
            val error = failure
            if (error == null && ok != null) {
                dispatch(subscriber) { d, c -> d.onSuccess(c, done, ok) }
            } else {
                dispatch(subscriber) { d, c -> d.onError(c, done, error ?: UploadError(ok!!)) }
            }
            dispatch(subscriber) { d, c -> d.onCompleted(c, done) }
        }
        return id
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun dispatch(subscriber: Subscriber?, event: (RequestObserverDelegate, Context) -> Unit) {
        mainHandler.post {
            UploadServiceConfig.globalObservers.forEach { (context, delegate) -> event(delegate, context) }
            // Events that arrive while the owner is below STARTED are dropped, and
            // onCompletedWhileNotObserving is never called here, whereas the library calls it when
            // an upload ended while unobserved.
            if (subscriber != null && subscriber.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                event(subscriber.delegate, subscriber.context)
            }
        }
    }
}
