// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the standard player view (see
// GSYBaseVideoPlayer).
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * Unlike GSYVideoPlayer's, it keeps the base class's built-in views.
 */
open class StandardGSYVideoPlayer : GSYBaseVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
