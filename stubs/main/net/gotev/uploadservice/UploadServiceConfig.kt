// Stand-in for uploadservice 4.x UploadServiceConfig (net.gotev:uploadservice, 4.x not served): the
// global settings this app sets (HTTP stack, retry policy, thread pool, progress interval, notifications).
package net.gotev.uploadservice

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.HttpStack
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.observer.task.UploadTaskObserver
import net.gotev.uploadservice.okhttp.OkHttpStackRequest
import okhttp3.OkHttpClient
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object UploadServiceConfig {
    @JvmStatic
    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        application = context
        this.defaultNotificationChannel = defaultNotificationChannel
        isDebug = debug
    }

    lateinit var application: Application
        private set
    var defaultNotificationChannel: String? = null
        private set
    var isDebug = false
        private set

    var notificationConfigFactory: (Context, String) -> UploadNotificationConfig = { _, _ ->
        error("UploadServiceConfig.notificationConfigFactory is not set")
    }
    var notificationHandlerFactory: ((UploadService) -> UploadTaskObserver)? = null
    var uploadProgressNotifyIntervalMillis: Long = 166
    /**
     * The default stack here is built on OkHttp; the library's default is HurlStack, which uses
     * HttpURLConnection.
     */
    var httpStack: HttpStack = object : HttpStack {
        private val client by lazy { OkHttpClient() }
        override fun newRequest(uploadId: String, method: String, url: String) =
            OkHttpStackRequest(uploadId, client, method, url)
    }
    var retryPolicy = RetryPolicyConfig(1, 100, 2, 3)
    var threadPool: AbstractExecutorService = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(),
        5L, TimeUnit.SECONDS, LinkedBlockingQueue()
    )

    /** Delegates registered through GlobalRequestObserver, with the context they were registered with. */
    internal val globalObservers = CopyOnWriteArrayList<Pair<Context, RequestObserverDelegate>>()
}
