// Stand-in for GSYVideoPlayer's ExoPlayer module (tv.danmaku.ijk.media.exo2), which no registry serves:
// names the ExoPlayer cache for CacheFactory.setCacheManager.
package tv.danmaku.ijk.media.exo2

/**
 * Has no members in this stub, unlike GSYVideoPlayer's ExoPlayerCacheManager, which implements its
 * cache-manager interface.
 */
class ExoPlayerCacheManager
