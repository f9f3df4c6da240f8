// Stand-in for the image-engine interface of the lucksiege fork of uCrop (io.github.lucksiege:ucrop),
// which no registry serves; the served com.yalantis:ucrop 2.2.0 has no such interface. It lets a
// crop screen load its pictures through the app's own image loader.
package com.yalantis.ucrop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

interface UCropImageEngine {
    fun loadImage(context: Context?, url: String?, imageView: ImageView?)

    fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap?>?)

    fun interface OnCallbackListener<T> {
        fun onCall(data: T)
    }
}
