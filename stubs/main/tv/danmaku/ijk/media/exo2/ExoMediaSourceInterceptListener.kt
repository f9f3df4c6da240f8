// Stand-in for GSYVideoPlayer's ExoPlayer module (tv.danmaku.ijk.media.exo2), which no registry serves:
// lets the app supply the MediaSource or the HTTP DataSource.Factory the ExoPlayer engine uses.
package tv.danmaku.ijk.media.exo2

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.File

interface ExoMediaSourceInterceptListener {
    /** A MediaSource for [dataSource], or null to let the engine build it. */
    fun getMediaSource(dataSource: String?, preview: Boolean, cacheEnable: Boolean, isLooping: Boolean, cacheDir: File?): MediaSource?

    fun getHttpDataSourceFactory(
        userAgent: String?,
        listener: TransferListener?,
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        mapHeadData: Map<String, String>?,
        allowCrossProtocolRedirects: Boolean,
    ): DataSource.Factory
}
