// Stand-in for GSYVideoPlayer's ExoPlayer module (tv.danmaku.ijk.media.exo2), which no registry serves:
// holds the app's ExoMediaSourceInterceptListener.
package tv.danmaku.ijk.media.exo2

/**
 * Only stores and returns the listener in this stub, while GSYVideoPlayer's ExoSourceManager also
 * builds the media sources.
 */
object ExoSourceManager {
    private var interceptListener: ExoMediaSourceInterceptListener? = null

    @JvmStatic
    fun setExoMediaSourceInterceptListener(listener: ExoMediaSourceInterceptListener?) {
        interceptListener = listener
    }

    @JvmStatic
    fun getExoMediaSourceInterceptListener(): ExoMediaSourceInterceptListener? = interceptListener
}
