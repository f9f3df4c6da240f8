package app.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.m_2

/**
 * Identity transform used as loadImage's default, returning the request unchanged.
 */
internal class PassThroughImageTransform private constructor(): (m_2<Drawable>) -> m_2<Drawable> {
    override fun invoke(it: m_2<Drawable>): m_2<Drawable> {
        return it
    }

    companion object {
        /**
         * The constructor is private, so this one shared instance is the only one.
         */
        val IDENTITY = PassThroughImageTransform()
    }
}
