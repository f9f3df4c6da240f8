/*
 * Gives uCrop its image loading through Glide. One method puts a url straight into a view. The
 * other decodes a uri into a bitmap at the requested size and passes it to the caller through
 * BitmapTarget. A null context or source makes either method return without any callback.
 */
package game.hero.ui.element.traditional.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

object GlideImageLoader : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .into(view)
    }

    override fun loadImage(context: Context?, uri: Uri?, width: Int, height: Int, callback: UCropImageEngine.OnCallbackListener<Bitmap?>?) {
        if (context == null) return
        if (uri == null) return

        // override(width, height) makes Glide decode to the requested size instead of deriving one
        // from a view, since this load has no view.
        Glide.with(context).asBitmap().load(uri).override(width, height).into(
            BitmapTarget(
                callback
            )
        )
    }

    /**
     * Reports the loaded bitmap, or null when the load is cleared, so the caller always gets one answer per request.
     */
    class BitmapTarget(private val callback: UCropImageEngine.OnCallbackListener<Bitmap?>?) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback?.onCall(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            callback?.onCall(null)
        }

        /**
         * A failed load reports null, the same as a cleared one, so the caller cannot tell them
         * apart.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback?.onCall(null)
        }
    }
}
