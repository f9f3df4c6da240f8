package game.hero.ui.element.traditional.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.a0_2
import com.bumptech.glide.Glide
import c1.c_2
import d1.b_2
import k6.d
import k6.p_2
import java.io.File
import java.io.FileOutputStream

class ThumbnailSaver : p_2 {
    /**
     * Thumbnails are stored in a "video_thumbnail" folder under the directory returned by
     * a0_2.b().
     */
    private val thumbnailDir = File(a0_2.b(), "video_thumbnail")

    /**
     * 用于获取下个要缓存缩略图的文件路径
     */
    private fun newThumbnailFile(): File {
        if (!thumbnailDir.exists()) {
            thumbnailDir.mkdirs()
        }
        // File names are the current time in milliseconds, so two saves within the same
        // millisecond get the same name.
        return File(thumbnailDir, "${System.currentTimeMillis()}.jpg")
    }

    override fun a(context: Context?, url: String?, callback: d?) {
        if (context == null) return
        if (url == null) return
        Glide.with(context)
            .asBitmap()
            .sizeMultiplier(0.6f)
            .load(url)
            .into(
                object : c_2<Bitmap>() {
                    override fun m(resource: Bitmap, transition: b_2<in Bitmap>?) {
                        val file = newThumbnailFile()
                        // An exception thrown here is not caught by the runCatching block below.
                        file.createNewFile()
                        runCatching {
                            FileOutputStream(file).use {
                                // JPEG quality 60 trades image quality for file size.
                                resource.compress(Bitmap.CompressFormat.JPEG, 60, it)
                            }
                        }.onSuccess {
                            callback?.a(url, file.absolutePath)
                        }.onFailure {
                            // An empty path tells the caller that saving failed, and the url is
                            // still passed back.
                            callback?.a(url, "")
                        }
                    }

                    override fun q(placeholder: Drawable?) {
                        // Load failures report the same empty path as write failures.
                        callback?.a(url, "")
                    }
                }
            )
    }
}
