/*
 * Blurs a bitmap in two stages. First it draws the source into the destination, shrunk by
 * 1/sampling. Then it runs RenderScript's intrinsic blur over the destination's pixels and copies
 * the result back in place. A fresh RenderScript context, two allocations and a script are created
 * on every call and released in finally, so no RenderScript object outlives the call.
 */
package app.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import jp.wasabeef.transformers.core.Transformer

class RenderScriptBlurTransformation(
    private val context: Context,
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
                // With sampling 4, a 400×400 source lands as a 100×100 image in the destination's
                // top-left corner, and only that region receives the image.
                scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
                drawBitmap(source, 0f, 0f, it)
            }.also {
                // Detaches the destination from the canvas once the downscaled draw is done.
                it.setBitmap(null)
            }
        }
        var rs: RenderScript? = null
        var inputAllocation: Allocation? = null
        var outputAllocation: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context).apply {
                messageHandler = RenderScript.RSMessageHandler()
            }
            inputAllocation = Allocation.createFromBitmap(
                rs, destination, Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            // The output allocation takes the input's type, so its size and element match the
            // destination bitmap.
            outputAllocation = Allocation.createTyped(rs, inputAllocation!!.type)
            // U8_4 is four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                setInput(inputAllocation)
                // The intrinsic blur accepts a radius only in (0, 25], and values outside that
                // range throw.
                setRadius(radius.toFloat())
                // The blur reads inputAllocation and writes outputAllocation, so it never reads
                // pixels it has already blurred.
                forEach(outputAllocation)
            }
            outputAllocation.copyTo(destination)
        } finally {
            // This runs even if setup failed partway, and the null-safe calls skip any object that
            // was never created.
            RenderScript.releaseAllContexts()
            inputAllocation?.destroy()
            outputAllocation?.destroy()
            blurScript?.destroy()
        }
        return destination
    }
}
