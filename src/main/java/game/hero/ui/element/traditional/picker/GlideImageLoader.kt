package game.hero.ui.element.traditional.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import c1.c_2
import com.bumptech.glide.Glide
import d1.b_2

/**
 * Every method returns without doing anything when a required argument is null, and never throws
 * for it.
 */
object GlideImageLoader : l8.c_2 {
    override fun a(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .into(view)
    }

    override fun b(context: Context?, uri: Uri?, width: Int, height: Int, callback: l8.c_2.a_2<Bitmap?>?) {
        if (context == null) return
        if (uri == null) return

        // The bitmap is resized to the requested width and height before the callback receives it.
        Glide.with(context).asBitmap().load(uri).override(width, height).into(
            BitmapTarget(
                callback
            )
        )
    }

    /**
     * Reports the loaded bitmap, or null from q, so the caller always gets one answer per request.
     */
    class BitmapTarget(private val callback: l8.c_2.a_2<Bitmap?>?) : c_2<Bitmap>() {
        override fun m(resource: Bitmap, transition: b_2<in Bitmap>?) {
            callback?.a(resource)
        }

        override fun q(placeholder: Drawable?) {
            callback?.a(null)
        }
    }
}
