// Stand-in for AndroidVideoCache (com.danikula.videocache, in GSYVideoPlayer's fork), which no registry serves:
// the caching proxy a player reads videos through. This stand-in does not proxy or download: a video
// whose complete file is already in the cache directory is served from that file, any other one from
// its own URL (getProxyUrl), and cache listeners are kept per URL.
package com.danikula.videocache

import android.content.Context
import android.net.Uri
import com.danikula.videocache.file.FileNameGenerator
import com.danikula.videocache.file.Md5FileNameGenerator
import com.danikula.videocache.headers.HeaderInjection
import java.io.File
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.TrustManager

class HttpProxyCacheServer private constructor(private val cacheRoot: File, private val fileNameGenerator: FileNameGenerator) {
    private val listeners = HashMap<String, MutableSet<CacheListener>>()

    /**
     * Here an uncached URL comes back unchanged. The library returns a local proxy URL that
     * downloads and caches the video, so here nothing is ever cached and listeners are never
     * called.
     */
    fun getProxyUrl(url: String): String = cacheFile(url).takeIf { it.exists() }?.let { Uri.fromFile(it).toString() } ?: url

    fun isCached(url: String): Boolean = cacheFile(url).exists()

    fun registerCacheListener(cacheListener: CacheListener, url: String) {
        listeners.getOrPut(url) { HashSet() } += cacheListener
    }

    fun unregisterCacheListener(cacheListener: CacheListener) {
        listeners.values.forEach { it -= cacheListener }
    }

    fun shutdown() {
        listeners.clear()
    }

    private fun cacheFile(url: String) = File(cacheRoot, fileNameGenerator.generate(url))

    class Builder(context: Context) {
        private var cacheRoot = StorageUtils.getIndividualCacheDirectory(context)
        private var fileNameGenerator: FileNameGenerator = Md5FileNameGenerator()

        fun cacheDirectory(file: File) = apply { cacheRoot = file }
        fun fileNameGenerator(generator: FileNameGenerator) = apply { fileNameGenerator = generator }
        // These settings are ignored in this stub. The library applies them.
        fun headerInjection(headerInjection: HeaderInjection?) = this
        fun maxCacheSize(maxSize: Long) = this
        fun maxCacheFilesCount(count: Int) = this
        fun hostnameVerifier(verifier: HostnameVerifier?) = this
        fun trustAllCerts(trustManagers: Array<TrustManager>?) = this
        fun build() = HttpProxyCacheServer(cacheRoot, fileNameGenerator)
    }
}
