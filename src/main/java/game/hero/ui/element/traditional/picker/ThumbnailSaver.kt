/*
 * Produces video thumbnails for the picture picker. Glide loads the url as a bitmap at 0.6 of its
 * size, and the bitmap is written as a JPEG into a cache folder. The callback then gets the url
 * paired with the saved file's path. A write failure, a cleared load or a failed load reports the
 * url with an empty path instead.
 */
package game.hero.ui.element.traditional.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import java.io.File
import java.io.FileOutputStream

class ThumbnailSaver : OnVideoThumbnailEventListener {
    /**
     * Thumbnails are stored in a "video_thumbnail" folder under the app's internal cache
     * directory.
     */
    private val thumbnailDir = File(PathUtils.getInternalAppCachePath(), "video_thumbnail")

    /**
     * 用于获取下个要缓存缩略图的文件路径
     */
    private fun newThumbnailFile(): File {
        // The folder is checked on every request, so it is recreated if the cache was cleared
        // between requests.
        if (!thumbnailDir.exists()) {
            thumbnailDir.mkdirs()
        }
        // File names are the current time in milliseconds followed by .jpg.
        return File(thumbnailDir, "${System.currentTimeMillis()}.jpg")
    }

    override fun onVideoThumbnail(context: Context?, url: String?, callback: OnKeyValueResultCallbackListener?) {
        if (context == null) return
        if (url == null) return
        Glide.with(context)
            .asBitmap()
            .sizeMultiplier(0.6f)
            .load(url)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val file = newThumbnailFile()
                        file.createNewFile()
                        runCatching {
                            FileOutputStream(file).use {
                                // JPEG quality is 60 out of 100, and use closes the stream even if
                                // compress throws.
                                resource.compress(Bitmap.CompressFormat.JPEG, 60, it)
                            }
                        }.onSuccess {
                            callback?.onCallback(url, file.absolutePath)
                        }.onFailure {
                            callback?.onCallback(url, "")
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A cleared load reports the same empty path as a write failure.
                        callback?.onCallback(url, "")
                    }

                    // A failed load gives the same empty-path answer, so each request gets one
                    // callback whatever the outcome.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.onCallback(url, "")
                    }
                }
            )
    }
}
