/*
 * Configures the upload service once Koin is available: it creates a low-importance notification
 * channel, initializes UploadServiceConfig with it, registers the Koin-bound
 * RequestObserverDelegate as the global request observer, and installs notification, HTTP, retry
 * and thread-pool settings. The Koin comes only from onParentResult, so that callback must have
 * delivered it before create runs configureUpload, which reads it twice.
 */
package game.hero.lib.upload.aws_cdn.initializer

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import game.hero.lib.upload.aws_cdn.R
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import org.koin.core.Koin
import son.ysy.initializer.android.impl.ManyParentInitializer
import upload2.HttpClientFactory
import upload2.UploadObserver
import java.util.concurrent.BlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class UloadInitializer : ManyParentInitializer<Unit>() {

    /**
     * Reading this before onParentResult assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var koin: Koin

    /**
     * Runs after the "AwsDns", "AwsCdnUloadInitializer" and "koin" initializers; configureUpload
     * reads koin, which is only set through onParentResult.
     */
    override fun getParentIds(): Sequence<String> = sequenceOf(
        "AwsDns",
        "AwsCdnUloadInitializer",
        "koin"
    )

    override fun onParentResult(parentIdList: List<String>, result: Any) {
        // Only the result from the "koin" parent is kept; results from the other parents are
        // ignored, so koin stays uninitialized unless that parent delivers a Koin.
        if (!parentIdList.contains("koin")) return
        if (result !is Koin) return
        this.koin = result
    }

    override fun create(application: Application) {
        configureUpload(application)
    }

    /**
     * The steps run in order: the channel must exist before notifications use channelId, and the
     * observer registration resolves the singleton bound in KoinInitializer, so the same instance
     * also serves as UploadManager. The factory lambdas run later, each time the service calls
     * them, so the notification titles are read from resources at that point.
     */
    fun configureUpload(context: Application) {

        // 定义一个channel来启动通知服务
        val channelId = "img_uload_channel"
        // NotificationChannel exists only from API 26; on older versions this block is skipped and
        // the channel id is still handed to UploadServiceConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.string_aws_cdn_uload_channel)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, name, importance)
            // The !! throws a NullPointerException if the system returns no NotificationManager.
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
        // 初始化上传服务配置
        UploadServiceConfig.initialize(
            context,
            channelId,
            false
        )

        // 订阅状态回调，只要登记一次，这是个单例所以会全程有效
        GlobalRequestObserver(
            context,
            koin.get(RequestObserverDelegate::class, null, null)
        )

        //自定义状态栏
        UploadServiceConfig.notificationConfigFactory = { _, _ ->
            UploadNotificationConfig(
                notificationChannelId = channelId,
                isRingToneEnabled = false,
                progress = buildStatusConfig(context, R.string.string_aws_cdn_uload_working_title, false),
                success = buildStatusConfig(context, R.string.string_aws_cdn_uload_success_title, true),
                error = buildStatusConfig(context, R.string.string_aws_cdn_uload_fail_title, true),
                cancelled = buildStatusConfig(context, R.string.string_aws_cdn_uload_cancel_title, true),
            )
        }

        // A new UploadObserver is built each time this factory is called, and its argument is
        // ignored.
        UploadServiceConfig.notificationHandlerFactory = { _ ->
            UploadObserver()
        }

        //定义全局上传参数

        UploadServiceConfig.uploadProgressNotifyIntervalMillis = 1000L
        // 设定 HTTP 客户端
        UploadServiceConfig.httpStack = HttpClientFactory(this@UloadInitializer.koin)

        UploadServiceConfig.retryPolicy = RetryPolicyConfig(0, 100, 0, 5)
        // 多任务调度线程池
        val keepAliveTime: Long = 5L
        val unit: TimeUnit = TimeUnit.SECONDS
        // Tasks that find all 30 core threads busy wait in this unbounded queue, which hands them
        // out in priority order rather than arrival order.
        val workQueue: BlockingQueue<Runnable> = PriorityBlockingQueue()
        val threadPoolExecutor =
            ThreadPoolExecutor(30, 50, keepAliveTime, unit, workQueue)
        UploadServiceConfig.threadPool = threadPoolExecutor
    }

    /**
     * @param titleRes 状态栏上显示的固定文字，其实就是根据 titleRes 的文字
     * @param autoDismiss 是否自动清除该通知
     * */
    private fun buildStatusConfig(
        context: Application, titleRes: Int, autoDismiss: Boolean
    ): UploadNotificationStatusConfig {
        // Every status shares the same progress-format message; only the title and, through
        // autoDismiss, the auto-clear flag differ.
        return UploadNotificationStatusConfig(
            title = context.getString(titleRes),
            message = context.getString(R.string.string_aws_cdn_uload_progress_format),
            clearOnAction = true,
            autoClear = autoDismiss,
        )
    }

    companion object
}
