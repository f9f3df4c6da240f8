package game.hero.ui.element.compose.page.home.index.recommend.ui

import am.ImageTransformation
import android.graphics.drawable.Drawable
import b1.RequestOptions
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.RequestBuilder
import o0.DecodeFormat

/**
 * Applies shared Glide options to list images: ARGB_8888 decoding, the custom transformation and a
 * 256 pixel override size.
 */
private object GlideOptions : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        // The override limits the decoded size, here 256 by 256, whatever the source resolution.
        return it.apply(
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(
                    ImageTransformation(
                        colorOpacity = 3,
                        colorOpacityCheckEnable = false,
                        context = Utils.getApp(),
                    ),
                )
                .override(256),
        )
    }
}
