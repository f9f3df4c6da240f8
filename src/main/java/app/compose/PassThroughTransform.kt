/*
 * Supplies a shared no-op Glide request transform that returns its builder untouched; loadOssImage
 * uses it as its default.
 */
package app.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

internal class PassThroughTransform private constructor(): (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return it
    }

    companion object {
        val IDENTITY = PassThroughTransform()
    }
}
