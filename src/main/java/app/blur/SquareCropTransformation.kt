/*
 * Center-crops a bitmap into a square whose side is the destination's larger dimension. It scales
 * the source uniformly so its shorter side fills that square, centers it along the longer side,
 * and draws through a matrix so the overflow is clipped.
 */
package app.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import kotlin.math.max
import jp.wasabeef.transformers.core.Transformer

public class SquareCropTransformation() : Transformer() {

    /**
     * Records the side used by the most recent transform, so key() reflects the last call and
     * reads 0 before any call.
     */
    private var size = 0

    override fun key() = "${javaClass.name}(size=$size)"

    override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
        destination.density = source.density
        destination.setHasAlpha(source.hasAlpha())
        size = max(destination.width, destination.height)

        // When the source already has that size, the source itself is returned and the destination
        // is left undrawn.
        if (source.width == size && source.height == size) return source

        // Compute matrix.
        val scaleX: Float
        val scaleY: Float
        val translateX: Float
        val translateY: Float
        // Since size is positive, this reduces to width > height. Example: a 200×100 source with
        // size 100 gives scale 1 and translateX (100 − 200) × 0.5 = −50, so the middle 100 columns
        // are kept.
        if (source.width * size > size * source.height) {
            scaleX = size.toFloat() / source.height.toFloat()
            scaleY = scaleX
            translateX = (size - source.width * scaleX) * 0.5f
            translateY = 0f
        } else {
            scaleX = size.toFloat() / source.width.toFloat()
            scaleY = scaleX
            translateX = 0f
            translateY = (size - source.height * scaleY) * 0.5f
        }
        val matrix = Matrix().apply {
            setScale(scaleX, scaleY)
            postTranslate(translateX + 0.5f, translateY + 0.5f)
        }

        // Draw to canvas.
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }.also {
            Canvas(destination).apply {
                drawBitmap(source, matrix, it)
            }.also {
                it.setBitmap(null)
            }
        }

        return destination
    }
}
