// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: what a player reports about
// its playback.
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack {
    fun onStartPrepared(url: String?, vararg objects: Any)
    fun onPrepared(url: String?, vararg objects: Any)
    fun onPlayError(url: String?, vararg objects: Any)
    fun onEnterFullscreen(url: String?, vararg objects: Any)
    fun onQuitFullscreen(url: String?, vararg objects: Any)
}
