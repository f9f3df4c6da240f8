// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a SurfaceView render view
// that reports its surface to the player.
package com.shuyu.gsyvideoplayer.render.view

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper

class GSYSurfaceView(context: Context) : SurfaceView(context), IGSYRenderView, SurfaceHolder.Callback {
    var surfaceListener: IGSYSurfaceListener? = null

    init {
        holder.addCallback(this)
    }

    override fun getRenderView() = this
    override fun initCover(): Bitmap? = null
    override fun releaseRenderAll() {}

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceListener?.onSurfaceAvailable(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceListener?.onSurfaceSizeChanged(holder.surface, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceListener?.onSurfaceDestroyed(holder.surface)
    }

    companion object {
        @JvmStatic
        fun addSurfaceView(
            context: Context,
            parent: ViewGroup,
            index: Int,
            listener: IGSYSurfaceListener?,
            options: MeasureHelper.MeasureFormVideoParamsListener?,
        ) = GSYSurfaceView(context).also {
            it.surfaceListener = listener
            // The options argument is ignored, so the view always fills the parent rather than
            // being measured to the video's size and aspect ratio as in the library.
            parent.addView(it, index.coerceIn(0, parent.childCount), FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        }
    }
}
