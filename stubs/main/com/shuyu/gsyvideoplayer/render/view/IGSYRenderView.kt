// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the view a player renders
// its video into.
package com.shuyu.gsyvideoplayer.render.view

import android.graphics.Bitmap
import android.view.View
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender

interface IGSYRenderView {
    fun getRenderView(): View

    /** The frame currently shown, or null when there is none. */
    fun initCover(): Bitmap?

    /** Releases what the view holds for rendering. */
    fun releaseRenderAll()

    fun setGLEffectFilter(effectFilter: GSYVideoGLView.ShaderInterface?) {}
    fun setGLRenderer(renderer: GSYVideoGLViewBaseRender?) {}
    fun setGLMVPMatrix(matrix: FloatArray?) {}
    fun setRenderMode(mode: Int) {}
}
