/*
 * Supplies the picture picker with image loading through Glide, with one singleton serving every
 * call. Each load method returns without loading if the context, url or view is null. Otherwise it
 * hands the url to Glide bound to that context. Album covers and grid cells are sized to fixed
 * values with a placeholder. One plain loader keeps Glide's default sizing, and the other caps it
 * at the sizes passed in.
 */
package game.hero.ui.element.traditional.picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine

object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .into(view)
    }

    override fun pauseRequests(context: Context?) {
        if (context == null) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (context == null) return
        Glide.with(context).resumeRequests()
    }

    override fun loadAlbumCover(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(view)
    }

    override fun loadGridImage(context: Context?, url: String?, view: ImageView?) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(view)
    }

    /**
     * maxWidth and maxHeight go straight to override, so the caller decides the decode size.
     */
    override fun loadImage(context: Context?, view: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (context == null) return
        if (url == null) return
        if (view == null) return
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(view)
    }
}
