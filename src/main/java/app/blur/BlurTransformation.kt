/*
 * Blurs a bitmap through one of two delegates that share the same radius and sampling. When the
 * flag is set, the RenderScript delegate runs first, and the CPU delegate runs instead if it
 * throws RSRuntimeException. Otherwise only the CPU delegate runs.
 */
package app.blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.RSRuntimeException
import jp.wasabeef.transformers.core.Transformer

class BlurTransformation(
    context: Context,
    private val radius: Int,
    private val sampling: Int,
    private val useRenderScript: Boolean
) : Transformer() {

    /**
     * Both delegates are built at construction, even though each call uses only one or two of
     * them.
     */
    private val cpuBlur = CpuBlurTransformation(radius, sampling)
    private val renderScriptBlur = RenderScriptBlurTransformation(context, radius, sampling)

    // Names this transformation together with its parameters.
    override fun key() = "${javaClass.name}(radius=$radius, sampling=$sampling, rs=$useRenderScript)"

    override fun transform(source: Bitmap, destination: Bitmap) = when {
        useRenderScript -> try {
            renderScriptBlur.transform(source, destination)
        } catch (e: RSRuntimeException) {
            cpuBlur.transform(source, destination)
        }
        else -> cpuBlur.transform(source, destination)
    }
}
