// Stand-in for chrisbanes PhotoView (com.github.chrisbanes.photoview), which no registry serves: an
// image view that fits its image and can be zoomed by pinching (1x to 3x) and reset by a double tap.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * This stub scales the whole view and cannot pan; the library zooms the image about the
     * gesture and lets it be dragged.
     */
    var scale: Float
        get() = scaleX
        set(value) {
            // Values out of range are clamped here; the library throws for them.
            val s = value.coerceIn(1f, 3f)
            scaleX = s
            scaleY = s
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()
        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = if (scale > 1f) 1f else 2f
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }
}
