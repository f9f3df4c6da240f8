// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the image viewer's loader, backed
// by Glide (the snapshot first, then the full image with the progress bar shown until it arrives).
package com.lxj.xpopup.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

open class SmartGlideImageLoader : XPopupImageLoader {

    override fun loadSnapshot(uri: Any, snapshot: PhotoView, srcView: ImageView?) {
        Glide.with(snapshot).load(uri).placeholder(srcView?.drawable).into(snapshot)
    }

    override fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, snapshot: PhotoView, progressBar: ProgressBar): View? {
        // Every page is loaded into a plain PhotoView, and a failed load only hides the progress
        // bar, whereas the library's loader can also use a large-image view and show an error
        // drawable.
        val photoView = PhotoView(popupView.context)
        progressBar.visibility = View.VISIBLE
        Glide.with(photoView).load(uri).placeholder(snapshot.drawable).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }
        }).into(photoView)
        return photoView
    }

    override fun getImageFile(context: Context, uri: Any): File? = try {
        Glide.with(context).downloadOnly().load(uri).submit().get()
    } catch (e: Exception) {
        null
    }
}
