// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the global choice of
// render view (texture, surface or GL) and of how the video is fitted (its show type).
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    const val TEXTURE = 0
    const val SUFACE = 1
    const val GLSURFACE = 2
    const val SCREEN_TYPE_DEFAULT = 0

    private var renderType = TEXTURE
    private var showType = SCREEN_TYPE_DEFAULT

    @JvmStatic fun getRenderType() = renderType
    @JvmStatic fun setRenderType(type: Int) { renderType = type }
    @JvmStatic fun getShowType() = showType
    @JvmStatic fun setShowType(type: Int) { showType = type }
}
