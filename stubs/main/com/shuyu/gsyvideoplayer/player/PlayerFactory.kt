// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the choice of the player
// engine (the stand-in's players do not decode, so the choice is only recorded).
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    private var playManager: Class<*>? = null

    @JvmStatic fun setPlayManager(playManager: Class<*>) { this.playManager = playManager }
    @JvmStatic fun getPlayManager(): Class<*>? = playManager
}
