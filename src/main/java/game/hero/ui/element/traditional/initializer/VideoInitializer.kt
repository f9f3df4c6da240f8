package game.hero.ui.element.traditional.initializer

import android.app.Application
import android.content.Context
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import app.net.dns.DnsRetryInterceptor
import app.net.dns.IpDnsResolver
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import s4.k_2
import s4.r0_2
import s4.s_2
import son.ysy.initializer.android.impl.NoneParentInitializer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager
import v3.t_2
import z2.a_2

class VideoInitializer : NoneParentInitializer<Unit>() {
    override fun d(args: Application): Unit {
        initVideo(args)
    }

    fun initVideo(context: Application) {
        // Player and cache managers must be set before any player is created, or the defaults are
        // used.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        // Routes HTTP data-source creation through PlayerDataSourceFactory.
        ExoSourceManager.setExoMediaSourceInterceptListener(PlayerDataSourceFactory(context))
    }

    private class PlayerDataSourceFactory(context: Context) :
        ExoMediaSourceInterceptListener {

        /**
         * Built on first use, so startup does not pay for the client; same retry count and connect
         * timeout as the image client.
         */
        private val okHttpClient by lazy {
            OkHttpClient.Builder()
                .a(DnsRetryInterceptor(10))
                .i(IpDnsResolver())
                .f(1000L, TimeUnit.MILLISECONDS)
                .build()
        }

        private val playerFactory by lazy {
            // The lambda reads the client at call time, so the client is only built when the first
            // request is made.
            a_2.b_2(Call.Factory { provideOkHttpClient().newCall(it) })
        }

        /**
         * Wraps the player factory together with the context; built once and reused for every
         * stream.
         */
        private val cacheFactory by lazy {
            s_2.a_2(
                context,
                providePlayerFactory(),
            )
        }

        private fun providePlayerFactory(): a_2.b_2 {
            return playerFactory
        }

        private fun provideCacheFactory(): s_2.a_2 {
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
        ): t_2? {
            // Returning null leaves the media source to the library's own construction.
            return null
        }

        override fun getHttpDataSourceFactory(
            userAgent: String?,
            listener: r0_2?,
            connectTimeoutMillis: Int,
            readTimeoutMillis: Int,
            mapHeadData: Map<String, String>?,
            allowCrossProtocolRedirects: Boolean
        ): k_2.a_2 {
            // The passed user agent, timeouts, headers and redirect flag are not applied; every
            // stream uses the shared client settings.
            return provideCacheFactory()
        }
    }
}
