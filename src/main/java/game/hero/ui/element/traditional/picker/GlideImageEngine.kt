package game.hero.ui.element.traditional.picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import u0.e0_2

/**
 * Each load is skipped when the context, url or view is null.
 */
object GlideImageEngine : h6.b_2 {
    override fun a(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .into(view)
    }

    override fun b(context: Context?) {
        if (context == null) return
        Glide.with(context).y()
    }

    override fun c(context: Context?) {
        if (context == null) return
        Glide.with(context).z()
    }

    override fun d(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        // A fixed 180×180 request scaled by 0.5 decodes roughly 90×90 pixels, which keeps grid
        // thumbnails cheap.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .q0(u0.j_2(), e0_2(8))
            .Z(R.drawable.ps_image_placeholder)
            .into(view)
    }

    override fun e(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        // A 200×200 request with the library placeholder shown while the image loads.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .d()
            .Z(R.drawable.ps_image_placeholder)
            .into(view)
    }

    override fun f(context: Context?, view: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        // The image is capped at the caller's maxWidth and maxHeight.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(view)
    }
}
