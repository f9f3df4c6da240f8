// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a GLSurfaceView render view
// drawn by a GSYVideoGLViewBaseRender with an effect shader and an MVP matrix.
package com.shuyu.gsyvideoplayer.render.view

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper

class GSYVideoGLView(context: Context) : GLSurfaceView(context), IGSYRenderView {

    /** A fragment shader applied to the video frame. */
    interface ShaderInterface {
        fun getShader(glSurfaceView: GLSurfaceView): String
    }

    private var renderer: GSYVideoGLViewBaseRender? = null
    private var effect: ShaderInterface? = null
    private var matrix: FloatArray? = null

    override fun getRenderView() = this
    override fun initCover(): Bitmap? = null
    override fun releaseRenderAll() {
        renderer?.surfaceListener = null
    }

    override fun setGLEffectFilter(effectFilter: ShaderInterface?) {
        effect = effectFilter
        renderer?.effect = effectFilter
    }

    override fun setGLRenderer(renderer: GSYVideoGLViewBaseRender?) {
        if (renderer == null || this.renderer != null) return
        this.renderer = renderer.also { it.effect = effect; it.mvpMatrix = matrix }
        setEGLContextClientVersion(2)
        setRenderer(renderer)
    }

    override fun setGLMVPMatrix(matrix: FloatArray?) {
        this.matrix = matrix
        renderer?.mvpMatrix = matrix
    }

    override fun setRenderMode(mode: Int) {
        if (renderer != null) super<GLSurfaceView>.setRenderMode(mode)
    }

    companion object {
        @JvmStatic
        fun addGLView(
            context: Context,
            parent: ViewGroup,
            index: Int,
            listener: IGSYSurfaceListener?,
            options: MeasureHelper.MeasureFormVideoParamsListener?,
            effect: ShaderInterface?,
            matrix: FloatArray?,
            renderer: GSYVideoGLViewBaseRender?,
            renderMode: Int,
        ) = GSYVideoGLView(context).also {
            it.setGLEffectFilter(effect)
            it.setGLMVPMatrix(matrix)
            renderer?.surfaceListener = listener
            it.setGLRenderer(renderer)
            it.setRenderMode(renderMode)
            // options is ignored and the view always fills its parent, centred, while
            // GSYVideoPlayer sizes its render views to the video through MeasureHelper.
            parent.addView(it, index.coerceIn(0, parent.childCount), FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        }
    }
}
