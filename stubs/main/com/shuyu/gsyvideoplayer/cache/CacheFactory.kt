// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the choice of the video cache
// engine (only recorded by the stand-in).
package com.shuyu.gsyvideoplayer.cache

object CacheFactory {
    private var cacheManager: Class<*>? = null

    @JvmStatic fun setCacheManager(cacheManager: Class<*>) { this.cacheManager = cacheManager }
    @JvmStatic fun getCacheManager(): Class<*>? = cacheManager
}
