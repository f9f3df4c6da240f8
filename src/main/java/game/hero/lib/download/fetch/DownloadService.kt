/*
 * Runs Fetch downloads inside an Android service and keeps it in the foreground while any download
 * is downloading or queued. Callers use start(), which packs the url, the destination path and
 * optional JSON into an intent. onStartCommand builds a Fetch Request from those extras, attaches
 * this service as the observer for that request's id, and enqueues it. Every observed change
 * re-reads all downloads. updateForeground then either shows the notification or removes it and
 * stops the service. Analytics events are sent only when a JSON extra was supplied.
 */
package game.hero.lib.download.fetch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.Reason
import org.json.JSONObject
import report.Analytics
import app.report.ReportPayload
import game.hero.ui.element.traditional.R

class DownloadService : LifecycleService(), FetchObserver<com.tonyodev.fetch2.Download> {

    companion object {
        /**
         * The extraJson extra is left out when jsonObject is null, so onStartCommand reads null
         * and every trackEvent call for that request returns without reporting.
         */
        fun start(context: Context, url: String, dstPath: String, jsonObject: JSONObject?) {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra("url", url)
            intent.putExtra("dstPath", dstPath)
            if (jsonObject != null) {
                intent.putExtra("extraJson", jsonObject.toString())
            }
            context.startService(intent)
        }

        private fun onTasksUpdated(thisRef: DownloadService, tasks: List<com.tonyodev.fetch2.Download>) {
            thisRef.updateForeground(tasks)
        }

        /**
         * The payload carries only the caller's JSON; nothing from the created request is added.
         */
        private fun onCreateTaskOk(
            thisRef: DownloadService,
            jsonObject: JSONObject?,
            request: Request
        ) {
            thisRef.trackEvent("create_task_ok", jsonObject) {

            }
        }

        private fun onCreateTaskFail(
            thisRef: DownloadService,
            jsonObject: JSONObject?,
            error: Error
        ) {
            thisRef.trackEvent("create_task_fail", jsonObject) {
                // The fail type is the Fetch error's enum name; the reason is null when the error
                // carries no throwable.
                setFailType(error.name).setReason(error.throwable?.message)
            }
        }
    }


    /**
     * getSystemService may return null, in which case createNotificationChannel returns without
     * creating a channel.
     */
    private val notificationManager by lazy {
        ContextCompat.getSystemService(this, NotificationManager::class.java)
    }

    /**
     * Fetched lazily, on the first event that actually has JSON to report.
     */
    private val analytics: Analytics by lazy {
        Analytics.getInstance(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url")
        val dstPath = intent?.getStringExtra("dstPath")
        val jsonData = intent?.getStringExtra("extraJson")
        // Without a url or a path there is nothing to download, so the service stops and
        // START_NOT_STICKY keeps the system from restarting it for this intent.
        if (url == null || dstPath == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val request = Request(url = url, file = dstPath)
        request.enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
        // The text was produced by JSONObject.toString() in start(), so it parses back; JSONObject
        // would throw on malformed text.
        val extraJson = jsonData?.let { JSONObject(jsonData) }
        // Reported before Fetch is checked, so this event is sent even when the request is never
        // enqueued.
        trackEvent("create_task", extraJson) {

        }
        // If FetchDownloader.init has not run yet, fetch is null and the request is dropped
        // without being enqueued.
        val fetch = FetchDownloader.fetch ?: return super.onStartCommand(intent, flags, startId)
        // The observer is attached to the request's id before enqueue, so state changes from the
        // first one onward reach onChanged.
        val task = fetch.attachFetchObserversForDownload(request.id, this) ?: return super.onStartCommand(intent, flags, startId)
        task.enqueue(request, { created ->
            onCreateTaskOk(this, extraJson, created)
        }, { error ->
            onCreateTaskFail(this, extraJson, error)
        })
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotificationChannel() {
        val manager = notificationManager ?: return
        // Notification channels exist only on API 26 and later; on older versions
        // NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "download_notification",
                "Download Channel",
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                this.description = "Download Channel"
            }
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Example: statuses [COMPLETED, QUEUED] give true, so the notification is shown; [COMPLETED,
     * PAUSED, FAILED] give false, so the service removes it and stops.
     */
    private fun updateForeground(tasks: List<com.tonyodev.fetch2.Download>) {
        val hasActiveTasks =
            tasks.any { it.status == Status.DOWNLOADING || it.status == Status.QUEUED } // 检查是否有正在下载或排队的任务
        if (hasActiveTasks) {
            val notification = androidx.core.app.NotificationCompat.Builder(
                applicationContext,
                "download_notification"
            )
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(getString(R.string.string_notification_downloading)) // 可以根据实际情况修改标题
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOnlyAlertOnce(true) // 避免震动和通知声音
                .build()

            // The fixed id makes each call replace the same notification instead of posting
            // another one.
            startForeground(781666114, notification)
        } else {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf() // 如果没有活动任务，停止服务
        }
    }

    /**
     * The changed download and the reason are not used; the decision is always made over every
     * download in the Fetch instance.
     */
    override fun onChanged(data: com.tonyodev.fetch2.Download, reason: Reason) {
        val fetch = FetchDownloader.fetch ?: return
        fetch.getDownloads { downloads ->
            onTasksUpdated(this, downloads)
        }
    }

    /**
     * When json is null nothing is reported and the builder never runs; otherwise the builder
     * fills the payload before it is tracked.
     */
    private fun trackEvent(name: String, json: JSONObject?, builder: ReportPayload.() -> Unit) {
        json ?: return
        val reportData = ReportPayload(json)
        builder.invoke(reportData)
        analytics.track(name, reportData)
    }
}
