// Stand-in for Fetch2 3.x (com.tonyodev.fetch2:fetch2) FetchConfiguration, which no registry serves:
// the builder settings this app sets.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(builder: Builder) {
    val appContext: Context = builder.appContext
    /**
     * The stub's Fetch never reads this or retryOnNetworkGain, while Fetch2 logs when enabled and
     * retries downloads lost to network failure once the network returns.
     */
    val loggingEnabled = builder.loggingEnabled
    val retryOnNetworkGain = builder.retryOnNetworkGain
    val autoRetryMaxAttempts = builder.autoRetryMaxAttempts
    val concurrentLimit = builder.concurrentLimit
    val progressReportingIntervalMillis = builder.progressReportingIntervalMillis
    val httpDownloader: Downloader = builder.httpDownloader

    class Builder(context: Context) {
        internal val appContext: Context = context.applicationContext ?: context
        internal var loggingEnabled = false
        internal var retryOnNetworkGain = false
        internal var autoRetryMaxAttempts = 0
        internal var concurrentLimit = 1
        internal var progressReportingIntervalMillis = 2_000L
        internal var httpDownloader: Downloader = OkHttpDownloader()

        fun enableLogging(enabled: Boolean) = apply { loggingEnabled = enabled }
        fun enableRetryOnNetworkGain(enabled: Boolean) = apply { retryOnNetworkGain = enabled }
        fun setAutoRetryMaxAttempts(autoRetryMaxAttempts: Int) = apply { this.autoRetryMaxAttempts = autoRetryMaxAttempts }
        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int) = apply { concurrentLimit = downloadConcurrentLimit }
        fun setProgressReportingInterval(progressReportingIntervalMillis: Long) =
            apply { this.progressReportingIntervalMillis = progressReportingIntervalMillis }
        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }
        fun build() = FetchConfiguration(this)
    }
}
