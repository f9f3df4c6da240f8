// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the base of the GL renderers
// of GSYVideoGLView (they draw the video frame with the view's effect shader and MVP matrix).
package com.shuyu.gsyvideoplayer.render.glrender

import android.opengl.GLSurfaceView
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener

abstract class GSYVideoGLViewBaseRender : GLSurfaceView.Renderer {
    var surfaceListener: IGSYSurfaceListener? = null
    var effect: GSYVideoGLView.ShaderInterface? = null
    var mvpMatrix: FloatArray? = null
}
