// Stand-in for wasabeef transformers (jp.wasabeef.transformers), which no registry serves: a Glide
// Transformation that runs a Transformer. By default the destination is a pooled bitmap of the
// requested size (the source size for Target.SIZE_ORIGINAL); subclasses may choose it themselves.
package jp.wasabeef.transformers.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest
import jp.wasabeef.transformers.core.Transformer
import jp.wasabeef.transformers.core.bitmapConfig

abstract class BaseTransformation(val transformer: Transformer) : Transformation<Bitmap> {

    open fun key(): String = "${javaClass.name}:${transformer.key()}"

    open fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transformer.transform(source, pool.get(outWidth, outHeight, bitmapConfig(source)))

    final override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val source = resource.get()
        val width = if (outWidth == Target.SIZE_ORIGINAL) source.width else outWidth
        val height = if (outHeight == Target.SIZE_ORIGINAL) source.height else outHeight
        val result = transform(context.applicationContext, pool, source, width, height)
        return if (result == source) resource else BitmapResource.obtain(result, pool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is BaseTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
