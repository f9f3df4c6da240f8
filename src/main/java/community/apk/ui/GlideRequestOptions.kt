/*
 * Glide request step that blurs the loaded drawable: it applies RequestOptions carrying a
 * BlurTransformation with radius 10 and sampling 1, and returns the resulting builder for further
 * chaining.
 */
package community.apk.ui

import android.content.Context
import jp.wasabeef.glide.transformations.BlurTransformation

private class GlideRequestOptions(private val context: Context) : (com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>) -> com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> {
    override fun invoke(p0: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>): com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> =
        p0.apply(com.bumptech.glide.request.RequestOptions().transform(BlurTransformation(10, 1)))
}
