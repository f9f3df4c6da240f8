/*
 * Glide transformation that clips an image to a shape with a curved bottom edge and tints it grey.
 * The outer transform takes a pooled bitmap of the output size and hands it to the inner
 * Transformer, which paints the mask and then draws the source through it.
 */
package image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.transformers.core.Transformer
import jp.wasabeef.transformers.core.bitmapConfig
import jp.wasabeef.transformers.glide.BaseTransformation

class BottomCurveTransformation : BaseTransformation(CurveMaskTransform()) {

    override fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The source keeps its bitmap config but is stretched to outWidth by outHeight without
        // keeping its aspect ratio, because drawBitmap maps the whole source rect onto the whole
        // destination rect.
        val target = pool.get(outWidth, outHeight, bitmapConfig(source))
        return transformer.transform(source, target)
    }

    private class CurveMaskTransform : Transformer() {
        private val path = Path()
        private val sourceRect = Rect()
        private val destRect = Rect()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
        /**
         * Every instance returns the same key, so Glide treats them all as the same transformation
         * when caching.
         */
        override fun key(): String {
            return javaClass.simpleName
        }

        override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
            sourceRect.set(0, 0, source.width, source.height)
            val width = destination.width
            val height = destination.height
            destRect.set(0, 0, width, height)
            // Mask: full rectangle whose bottom edge bows down to the full height in the middle
            path.reset()
            path.moveTo(width.toFloat(), height - 0.062f * height)
            path.lineTo(width.toFloat(), 0f)
            path.lineTo(0f, 0f)
            path.lineTo(0f, height - 0.062f * height)
            // For a height of 1000 the sides end at 938 and the control point sits at 1000, so the
            // middle of the bottom edge reaches (938 + 2·1000 + 938) / 4 = 969.
            path.quadTo(width / 2f, height * 1f, width.toFloat(), height - 0.062f * height)
            val canvas = Canvas(destination)
            // Adds anti-aliasing and bitmap filtering to every draw on this canvas, because reset
            // below clears those flags from the paint itself.
            canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            // Clears the xfermode and colour filter left from the previous call. The mask is then
            // drawn opaque, and only its alpha matters.
            paint.reset()
            canvas.drawPath(path, paint)

            // SRC_IN keeps source pixels only where the mask is opaque, which gives the image its
            // curved bottom.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Tints the source with a translucent grey as it is drawn, leaving the caller's source
            // pixels unchanged.
            paint.colorFilter = PorterDuffColorFilter(Color.parseColor("#4d989898"), PorterDuff.Mode.SRC_OVER)
            canvas.drawBitmap(source, sourceRect, destRect, paint)
            return destination
        }
    }
}
