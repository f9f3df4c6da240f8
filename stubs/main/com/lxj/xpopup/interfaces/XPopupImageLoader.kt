// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: loads the images of an
// ImageViewerPopupView.
package com.lxj.xpopup.interfaces

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

interface XPopupImageLoader {
    /** Shows [uri] in [snapshot] at once (the viewer's placeholder while the full image loads). */
    fun loadSnapshot(uri: Any, snapshot: PhotoView, srcView: ImageView?)

    /** Loads the full image for page [position]; returns the view that shows it. */
    fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, snapshot: PhotoView, progressBar: ProgressBar): View?

    /** The image as a local file (e.g. to save it), or null when it cannot be fetched. */
    fun getImageFile(context: Context, uri: Any): File?
}
