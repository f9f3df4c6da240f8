/*
 * Supplies one shared transform that hands the Glide request builder back unchanged; loadImage
 * uses it as its default transform.
 */
package app.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

internal class PassThroughImageTransform private constructor(): (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(it: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return it
    }

    companion object {
        val IDENTITY = PassThroughImageTransform()
    }
}
