// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the one player that plays at a
// time (starting another releases it), the shared mute setting, and pause/resume/release of the
// current player for the screens' lifecycles.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.lang.ref.WeakReference

class GSYVideoManager private constructor() {
    var isNeedMute = false

    private var current: WeakReference<GSYBaseVideoPlayer>? = null

    /** Makes [player] the current one; a different player playing before is released. */
    fun setCurrentPlayer(player: GSYBaseVideoPlayer) {
        val old = current?.get()
        if (old != null && old !== player) old.release()
        current = WeakReference(player)
    }

    fun currentPlayer(): GSYBaseVideoPlayer? = current?.get()

    companion object {
        private val manager = GSYVideoManager()

        @JvmStatic fun instance() = manager

        @JvmStatic fun onPause() {
            manager.currentPlayer()?.onVideoPause()
        }

        @JvmStatic fun onResume() {
            manager.currentPlayer()?.onVideoResume()
        }

        @JvmStatic fun releaseAllVideos() {
            manager.currentPlayer()?.release()
            manager.current = null
        }
    }
}
