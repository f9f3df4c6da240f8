// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-screen black viewer of one
// image, loaded through its XPopupImageLoader; a tap on the image closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView

open class ImageViewerPopupView(context: Context) : BasePopupView(context) {
    var srcView: ImageView? = null
    var url: Any? = null
    var imageLoader: XPopupImageLoader? = null

    internal override fun contentLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    internal override fun createImplView(): View {
        val frame = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val snapshot = PhotoView(context)
        val progress = ProgressBar(context)
        frame.addView(snapshot, FrameLayout.LayoutParams(-1, -1))
        frame.addView(progress, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        val uri = url
        val loader = imageLoader
        if (uri != null && loader != null) {
            loader.loadSnapshot(uri, snapshot, srcView)
            // This stub loads only page 0 and shows a single image, unlike XPopup's viewer, which
            // pages through a list of images.
            val image = loader.loadImage(0, uri, this, snapshot, progress)
            if (image != null && image !== snapshot) frame.addView(image, 1, FrameLayout.LayoutParams(-1, -1))
            (image ?: snapshot).setOnClickListener { dismiss() }
        }
        return frame
    }
}
