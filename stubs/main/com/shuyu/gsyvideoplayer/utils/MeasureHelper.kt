// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: sizing of render views by
// the video's size (the stand-in's render views fill their parent).
package com.shuyu.gsyvideoplayer.utils

class MeasureHelper {
    /** Tells a render view the size of the video it shows. */
    interface MeasureFormVideoParamsListener
}
