// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a TextureView render view
// that reports its surface to the player.
package com.shuyu.gsyvideoplayer.render.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper

class GSYTextureView(context: Context) : TextureView(context), IGSYRenderView, TextureView.SurfaceTextureListener {
    var surfaceListener: IGSYSurfaceListener? = null
    private var surface: Surface? = null

    init {
        surfaceTextureListener = this
    }

    override fun getRenderView() = this
    override fun initCover(): Bitmap? = if (isAvailable) bitmap else null
    override fun releaseRenderAll() {
        surface?.release()
        surface = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { surfaceListener?.onSurfaceAvailable(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        surface?.let { surfaceListener?.onSurfaceSizeChanged(it, width, height) }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surface?.let { surfaceListener?.onSurfaceDestroyed(it) }
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        surface?.let { surfaceListener?.onSurfaceUpdated(it) }
    }

    companion object {
        @JvmStatic
        fun addTextureView(
            context: Context,
            parent: ViewGroup,
            index: Int,
            listener: IGSYSurfaceListener?,
            options: MeasureHelper.MeasureFormVideoParamsListener?,
        ) = GSYTextureView(context).also {
            it.surfaceListener = listener
            // The options argument is ignored, so the view always fills the parent rather than
            // being measured to the video's size and aspect ratio as in the library.
            parent.addView(it, index.coerceIn(0, parent.childCount), FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        }
    }
}
