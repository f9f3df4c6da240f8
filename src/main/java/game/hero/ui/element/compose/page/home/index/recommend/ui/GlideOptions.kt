package game.hero.ui.element.compose.page.home.index.recommend.ui

import jp.wasabeef.glide.transformations.BlurTransformation
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat

/**
 * Applies shared Glide options to list images: ARGB_8888 decoding, a blur (sampling 3) and a
 * 256 pixel override size.
 */
private object GlideOptions : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // The override limits the decoded size, here 256 by 256, whatever the source resolution.
        return it.apply(
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(BlurTransformation(25, 3))
                .override(256),
        )
    }
}
