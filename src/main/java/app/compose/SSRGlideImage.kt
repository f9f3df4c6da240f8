/*
 * Wraps Glide's Compose GlideImage for this app's images. loadOssImage turns an OssImageInfo into
 * a model through urlForLevel for the requested load level. It then forwards that model, its
 * display options and its transform to loadImage, leaving placeholder and fallback at their null
 * defaults. loadImage throws on a raw OssImageInfo model, so such images must go through
 * loadOssImage. Every other model is handed to GlideImage.
 */
package app.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo

object SSRGlideImage {
@Composable
fun loadOssImage(ossImageInfo: OssImageInfo,
                 imageLoadLevel: ImageLoadLevel,
                 modifier: Modifier = Modifier,
                 contentDescription: String? = null,
                 alignment: Alignment = Alignment.Center,
                 contentScale: ContentScale = ContentScale.Fit,
                 alpha: Float = DefaultAlpha,
                 colorFilter: ColorFilter? = null,
                 transform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = PassThroughTransform.IDENTITY) {
    // transform has to be passed by name, because as the next positional argument it would land in
    // loadImage's placeholder slot.
    loadImage(
        ossImageInfo.urlForLevel(imageLoadLevel), modifier, contentDescription,
        alignment, contentScale, alpha, colorFilter, transform = transform
    )
}

/**
 * GlideImage is marked experimental, and opting in here lets callers use loadImage without an
 * opt-in of their own.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun loadImage(model: Any?,
              modifier: Modifier = Modifier,
              contentDescription: String? = null,
              alignment: Alignment = Alignment.Center,
              contentScale: ContentScale = ContentScale.Fit,
              alpha: Float = DefaultAlpha,
              colorFilter: ColorFilter? = null,
              placeholder: Placeholder? = null,
              fallback: Placeholder? = null,
              transform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = PassThroughImageTransform.IDENTITY) {
    // The check runs each time this composable runs, before GlideImage is reached, so an
    // OssImageInfo model fails at once instead of being handed to Glide directly.
    if (model is OssImageInfo) {
        throw RuntimeException(
            "不要使用这个方法加载OssImageInfo, 请使用SSRGlideImage(OssImageInfo, ImageLoadLevel)方法"
        )
    }
    // GlideImage takes contentDescription before modifier, so this order differs from this
    // function's own parameters.
    GlideImage(
        model, contentDescription, modifier, alignment, contentScale,
        alpha, colorFilter, placeholder, fallback, transform
    )
}
}
