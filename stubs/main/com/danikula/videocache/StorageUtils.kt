// Stand-in for AndroidVideoCache (com.danikula.videocache, in GSYVideoPlayer's fork), which no registry serves:
// where the video cache lives.
package com.danikula.videocache

import android.content.Context
import java.io.File

object StorageUtils {
    /**
     * This stub always uses internal storage; the library prefers external storage.
     */
    @JvmStatic
    fun getIndividualCacheDirectory(context: Context): File = File(context.cacheDir, "video-cache")
}
