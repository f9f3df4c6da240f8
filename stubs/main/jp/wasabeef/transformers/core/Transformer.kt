// Stand-in for wasabeef transformers (jp.wasabeef.transformers), which no registry serves: draws a
// source bitmap, transformed, into a destination bitmap; key() names the transformation and its
// parameters (the image cache tells results apart by it).
package jp.wasabeef.transformers.core

import android.graphics.Bitmap

abstract class Transformer {
    abstract fun key(): String

    abstract fun transform(source: Bitmap, destination: Bitmap): Bitmap
}

/** The source's bitmap config, or ARGB_8888 when it has none. */
fun bitmapConfig(source: Bitmap): Bitmap.Config = source.config ?: Bitmap.Config.ARGB_8888
