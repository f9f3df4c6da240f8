/*
 * Implements DownloadManager on top of one shared Fetch instance. init builds that instance once,
 * with an OkHttp-backed downloader, five concurrent downloads and no automatic retries. Each
 * FetchDownloader also registers its own event dispatcher as a Fetch listener. Starting a download
 * is delegated to DownloadService, while pause and cancel call Fetch directly using the numeric id
 * string that startDownload returns.
 */
package game.hero.lib.download.fetch

import android.content.Context
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.getUniqueId
import app.download3.DownloadListener2
import app.download3.DownloadManager
import app.download3.DownloadResult
import app.download4.DownloadEventDispatcher
import app.download4.OkHttpDownloadClient
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.core.Koin

class FetchDownloader(private val koin: Koin) : DownloadManager {
    companion object {

        var fetch: Fetch? = null
            private set

        /**
         * Synchronized on the companion, so concurrent callers build at most one instance; any
         * later call returns at once, even if it passes a different Koin.
         */
        @Synchronized
        fun init(koin: Koin) {
            if (fetch != null) return
            val context = koin.get<Context>()
            val fetchConfiguration = FetchConfiguration.Builder(context)
                .enableRetryOnNetworkGain(true)
                .setDownloadConcurrentLimit(5)
                .setProgressReportingInterval(1000L)
                .setAutoRetryMaxAttempts(0)
                .enableLogging(false)
                .setHttpDownloader(OkHttpDownloadClient(koin, OkHttpClient.Builder()))
                .build()
            fetch = Fetch.Impl.getInstance(fetchConfiguration)
        }
    }

    private val downloader by lazy { DownloadEventDispatcher() }

    init {
        init(koin)
        // Each FetchDownloader constructed adds one more dispatcher to the shared instance;
        // listeners added here reach only this object's dispatcher.
        fetch?.addListener(downloader)
    }

    override suspend fun startDownload(
        url: String,
        dstPath: String,
        jsonObject: JSONObject?
    ): DownloadResult {
        val context = koin.get<Context>()
        DownloadService.start(context, url, dstPath, jsonObject)
        // The id is computed from url and dstPath alone, before the service has enqueued anything,
        // so Success means only that the start intent was sent.
        return DownloadResult.Success(getUniqueId(url, dstPath).toString())
    }

    override suspend fun pauseDownload(taskId: String) {
        // An id that is not an integer, such as "abc", makes this return without doing anything.
        val id = taskId.toIntOrNull() ?: return
        fetch?.pause(id)
    }

    override fun addListener(listener: DownloadListener2) {
        downloader.addListener(listener)
    }

    override fun removeListener(listener: DownloadListener2) {
        downloader.removeListener(listener)
    }

    override suspend fun cancelDownload(taskId: String) {
        val id = taskId.toIntOrNull() ?: return
        fetch?.cancel(id)
    }
}
