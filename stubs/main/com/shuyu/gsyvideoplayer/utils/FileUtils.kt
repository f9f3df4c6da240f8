// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: file helpers of the cache.
package com.shuyu.gsyvideoplayer.utils

import java.io.File

object FileUtils {
    /** Deletes [root]'s contents (and [root] if it is a file). */
    @JvmStatic
    fun deleteFiles(root: File) {
        if (root.isDirectory) root.listFiles()?.forEach { it.deleteRecursively() } else root.delete()
    }
}
