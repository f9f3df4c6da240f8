// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the callbacks of a
// player's render view surface.
package com.shuyu.gsyvideoplayer.render.view.listener

import android.view.Surface

interface IGSYSurfaceListener {
    fun onSurfaceAvailable(surface: Surface?)
    fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int)
    fun onSurfaceDestroyed(surface: Surface?): Boolean
    fun onSurfaceUpdated(surface: Surface?)
}
