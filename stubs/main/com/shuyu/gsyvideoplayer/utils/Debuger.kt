// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: its debug log.
package com.shuyu.gsyvideoplayer.utils

import android.util.Log

object Debuger {
    @JvmStatic
    fun printfLog(log: String) {
        Log.d("GSYVideoPlayer", log)
    }
}
