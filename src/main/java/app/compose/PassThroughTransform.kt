package app.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.m_2

/**
 * Identity transform, so callers can skip a nullable transform.
 */
internal class PassThroughTransform private constructor(): (m_2<Drawable>) -> m_2<Drawable> {
    override fun invoke(it: m_2<Drawable>): m_2<Drawable> {
        return it
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        val IDENTITY = PassThroughTransform()
    }
}
