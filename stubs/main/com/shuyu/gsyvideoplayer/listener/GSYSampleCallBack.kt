// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a VideoAllCallBack that
// ignores everything, to override only what one needs.
package com.shuyu.gsyvideoplayer.listener

open class GSYSampleCallBack : VideoAllCallBack {
    override fun onStartPrepared(url: String?, vararg objects: Any) {}
    override fun onPrepared(url: String?, vararg objects: Any) {}
    override fun onPlayError(url: String?, vararg objects: Any) {}
    override fun onEnterFullscreen(url: String?, vararg objects: Any) {}
    override fun onQuitFullscreen(url: String?, vararg objects: Any) {}
}
