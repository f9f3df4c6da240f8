// Stand-in for wasabeef transformers (jp.wasabeef.transformers), which no registry serves: crops the
// image to width / height = aspectRatio, keeping the part the gravities name.
package jp.wasabeef.transformers.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.transformers.core.Transformer
import jp.wasabeef.transformers.core.bitmapConfig
import jp.wasabeef.transformers.types.GravityHorizontal
import jp.wasabeef.transformers.types.GravityVertical

class CropTransformation(
    private val aspectRatio: Float,
    private val gravityHorizontal: GravityHorizontal = GravityHorizontal.CENTER,
    private val gravityVertical: GravityVertical = GravityVertical.CENTER,
) : BaseTransformation(Crop(aspectRatio, gravityHorizontal, gravityVertical)) {

    /** The destination is the largest part of the source with the wanted aspect ratio. */
    override fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val sourceRatio = source.width.toFloat() / source.height
        val (width, height) = if (sourceRatio > aspectRatio) {
            (source.height * aspectRatio).toInt() to source.height
        } else {
            source.width to (source.width / aspectRatio).toInt()
        }
        return transformer.transform(source, pool.get(width.coerceAtLeast(1), height.coerceAtLeast(1), bitmapConfig(source)))
    }

    private class Crop(
        private val aspectRatio: Float,
        private val gravityHorizontal: GravityHorizontal,
        private val gravityVertical: GravityVertical,
    ) : Transformer() {
        override fun key() = "Crop(aspectRatio=$aspectRatio, gravityHorizontal=$gravityHorizontal, gravityVertical=$gravityVertical)"

        /** Fills [destination] with the part of [source] that has its aspect ratio, placed by the gravities. */
        override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
            val scale = maxOf(destination.width.toFloat() / source.width, destination.height.toFloat() / source.height)
            val width = (destination.width / scale).toInt()
            val height = (destination.height / scale).toInt()
            val left = when (gravityHorizontal) {
                GravityHorizontal.START -> 0
                GravityHorizontal.CENTER -> (source.width - width) / 2
                GravityHorizontal.END -> source.width - width
            }
            val top = when (gravityVertical) {
                GravityVertical.TOP -> 0
                GravityVertical.CENTER -> (source.height - height) / 2
                GravityVertical.BOTTOM -> source.height - height
            }
            val src = Rect(left, top, left + width, top + height)
            Canvas(destination).drawBitmap(source, src, Rect(0, 0, destination.width, destination.height), Paint(Paint.FILTER_BITMAP_FLAG))
            return destination
        }
    }
}
