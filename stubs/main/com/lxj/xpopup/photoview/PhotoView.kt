// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopup's bundled copy of
// PhotoView, the zoomable image view of its image viewer (same as the PhotoView stand-in).
package com.lxj.xpopup.photoview

import android.content.Context
import android.util.AttributeSet

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.github.chrisbanes.photoview.PhotoView(context, attrs)
