// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: collects a player's options
// and applies them to a player with build().
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class GSYVideoOptionBuilder {
    private var thumbImageView: View? = null
    private var isTouchWiget = true
    private var url = ""
    private var cacheWithPlay = false

    fun setThumbImageView(view: View?) = apply { thumbImageView = view }
    fun setIsTouchWiget(value: Boolean) = apply { isTouchWiget = value }
    fun setUrl(url: String) = apply { this.url = url }
    fun setCacheWithPlay(value: Boolean) = apply { cacheWithPlay = value }

    fun build(player: GSYBaseVideoPlayer) {
        thumbImageView?.let(player::setThumbImageView)
        player.setIsTouchWiget(isTouchWiget)
        // The title is always passed empty, unlike the library's builder, which passes the title
        // set with setVideoTitle.
        player.setUp(url, cacheWithPlay, "")
    }
}
