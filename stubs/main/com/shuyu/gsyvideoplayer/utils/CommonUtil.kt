// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: common helpers.
package com.shuyu.gsyvideoplayer.utils

import java.io.File

object CommonUtil {
    @JvmStatic
    fun deleteFile(filePath: String) {
        File(filePath).takeIf { it.exists() }?.deleteRecursively()
    }
}
