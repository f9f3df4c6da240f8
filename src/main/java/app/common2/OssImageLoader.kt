/*
 * Lets the XPopup image viewer accept OssImageInfo items alongside plain sources by swapping each
 * for its fullUrl() string before the Glide-based superclass loads snapshots, full images or
 * files. Any other value passes through unchanged. showImage opens a viewer anchored on the given
 * view that uses this same loader, so its later loads go through these overrides.
 */
package app.common2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.lxj.xpopup.util.SmartGlideImageLoader
import game.hero.data.entity.media.OssImageInfo
import java.io.File

object OssImageLoader : SmartGlideImageLoader() {

    override fun loadSnapshot(uri: Any, snapshot: PhotoView, view: ImageView?) {
        if (uri is OssImageInfo) {
            super.loadSnapshot(uri.fullUrl(), snapshot, view)
        } else {
            super.loadSnapshot(uri, snapshot, view)
        }
    }

    override fun loadImage(
        position: Int,
        uri: Any,
        popupView: ImageViewerPopupView,
        snapshot: PhotoView,
        progressBar: ProgressBar
    ): View? {
        val srcData: Any = if (uri is OssImageInfo) uri.fullUrl() else uri
        return super.loadImage(position, srcData, popupView, snapshot, progressBar)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return if (uri is OssImageInfo) {
            super.getImageFile(context, uri.fullUrl())
        } else {
            super.getImageFile(context, uri)
        }
    }

    fun showImage(imageView: ImageView, cur: Any) {
        // The first item is converted here too, before the viewer ever calls the loader.
        val curUrl: Any = if (cur is OssImageInfo) cur.fullUrl() else cur
        XPopup.Builder(imageView.context)
            .asImageViewer(imageView, curUrl, this)
            .show()
    }

}
