/*
 * Sets up the video player library on startup. It selects the ExoPlayer-based play manager and
 * cache manager, then installs a media-source intercept listener. That listener hands out one HTTP
 * data source factory built as a chain of lazy values: an OkHttp client with DNS retry and an IP
 * resolver, wrapped in an OkHttpDataSource factory, wrapped in turn in a context-bound
 * DefaultDataSource factory. Because every link is lazy, no client or factory is built until the
 * player first asks for one.
 */
package game.hero.ui.element.traditional.initializer

import android.app.Application
import android.content.Context
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import app.net.dns.DnsRetryInterceptor
import app.net.dns.IpDnsResolver
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import son.ysy.initializer.android.impl.NoneParentInitializer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager

class VideoInitializer : NoneParentInitializer<Unit>() {
    override fun create(args: Application): Unit {
        initVideo(args)
    }

    fun initVideo(context: Application) {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        ExoSourceManager.setExoMediaSourceInterceptListener(PlayerDataSourceFactory(context))
    }

    private class PlayerDataSourceFactory(context: Context) :
        ExoMediaSourceInterceptListener {

        /**
         * Only the 1000 ms connect timeout is set, so read and write timeouts keep OkHttp's
         * defaults.
         */
        private val okHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(DnsRetryInterceptor(10))
                .dns(IpDnsResolver())
                .connectTimeout(1000L, TimeUnit.MILLISECONDS)
                .build()
        }

        private val playerFactory by lazy {
            // The call factory fetches the client only when a call is made, so creating this
            // factory does not build the client.
            OkHttpDataSource.Factory(Call.Factory { provideOkHttpClient().newCall(it) })
        }

        /**
         * DefaultDataSource sends network URIs to the OkHttp factory and handles local schemes
         * such as files and assets itself.
         */
        private val cacheFactory by lazy {
            DefaultDataSource.Factory(
                context,
                providePlayerFactory(),
            )
        }

        private fun providePlayerFactory(): OkHttpDataSource.Factory {
            return playerFactory
        }

        private fun provideCacheFactory(): DefaultDataSource.Factory {
            return cacheFactory
        }

        private fun provideOkHttpClient(): OkHttpClient {
            return okHttpClient
        }

        override fun getMediaSource(
            dataSource: String?,
            preview: Boolean,
            cacheEnable: Boolean,
            isLooping: Boolean,
            cacheDir: File?
        ): MediaSource? {
            return null
        }

        /**
         * Each call returns the same lazily built factory, so the connection behaviour comes from
         * the client above and not from these parameters.
         */
        override fun getHttpDataSourceFactory(
            userAgent: String?,
            listener: TransferListener?,
            connectTimeoutMillis: Int,
            readTimeoutMillis: Int,
            mapHeadData: Map<String, String>?,
            allowCrossProtocolRedirects: Boolean
        ): DataSource.Factory {
            return provideCacheFactory()
        }
    }
}
