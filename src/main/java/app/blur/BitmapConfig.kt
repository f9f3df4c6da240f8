/*
 * Returns the bitmap's pixel config, or ARGB_8888 when it reports none.
 */
package app.blur

import android.graphics.Bitmap

fun configOrDefault(bitmap: Bitmap): Bitmap.Config {
    return bitmap.config ?: Bitmap.Config.ARGB_8888
}
