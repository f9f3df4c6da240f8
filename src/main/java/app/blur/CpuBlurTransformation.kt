/*
 * transform draws the source scaled down by sampling onto destination, stops there when radius is
 * below 1, and otherwise copies the pixels into one int array that blurPass filters twice, first
 * along rows and then along columns, before writing them back. key includes radius and sampling,
 * so instances with different settings give different keys.
 */
package app.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import jp.wasabeef.transformers.core.Transformer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Blur done on the CPU, for when RenderScript is not available: the source is drawn shrunk by
 * sampling into destination, which is then blurred in place with a stack blur of the given radius.
 */
class CpuBlurTransformation(
    private val radius: Int,
    private val sampling: Int
) : Transformer() {

    override fun key() = "${javaClass.name}(radius=$radius, sampling=$sampling)"

    override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }.also {
            Canvas(destination).apply {
                // With sampling 4, a source 400 pixels wide covers the first 100 columns of
                // destination.
                scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
                drawBitmap(source, 0f, 0f, it)
            }.also {
                it.setBitmap(null)
            }
        }
        // Radius 0 would leave the pixels unchanged, and a negative radius would empty the kernel
        // loop and, at -1, make div zero.
        if (radius < 1) return destination
        val w = destination.width
        val h = destination.height
        val pixels = IntArray(w * h)
        destination.getPixels(pixels, 0, w, 0, 0, w, h)
        // Horizontal pass, then vertical pass, each a running box weighted as a triangle (stack).
        blurPass(pixels, w, h, 1, w)
        blurPass(pixels, h, w, w, 1)
        destination.setPixels(pixels, 0, w, 0, 0, w, h)
        return destination
    }

    /**
     * Blurs [lines] lines of [length] pixels each; [step] is the distance between neighbours along
     * a line and [lineStep] the distance between the starts of two lines.
     */
    private fun blurPass(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val out = IntArray(length)
        // This is the sum of the triangle weights: radius 2 gives 1+2+3+2+1 = 9 = 3 squared, so
        // each averaged channel stays within 0..255.
        val div = (radius + 1) * (radius + 1)
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -radius..radius) {
                    val weight = radius + 1 - abs(k)
                    // Neighbour indices are clamped to 0..length-1, so edge pixels repeat instead
                    // of reading from the next line.
                    val p = pixels[start + min(length - 1, max(0, i + k)) * step]
                    a += (p ushr 24 and 0xff) * weight
                    r += (p shr 16 and 0xff) * weight
                    g += (p shr 8 and 0xff) * weight
                    b += (p and 0xff) * weight
                }
                out[i] = (a / div shl 24) or (r / div shl 16) or (g / div shl 8) or (b / div)
            }
            // out holds the whole line first, so every pixel of the line is blurred from
            // neighbours that are not yet blurred.
            for (i in 0 until length) pixels[start + i * step] = out[i]
        }
    }
}
