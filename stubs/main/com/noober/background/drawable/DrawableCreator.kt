// Stand-in for noober BackgroundLibrary (com.noober.background), which no registry serves:
// DrawableCreator.Builder builds the rounded, stroked, state-dependent backgrounds and text colours
// its callers describe.
package com.noober.background.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable

class DrawableCreator {

    /**
     * This Builder keeps only one corner radius, a solid or selected fill, a stroke, a size and a
     * ripple, whereas the library's Builder also offers gradients, per-corner radii, dashed
     * strokes and pressed, checked and other states.
     */
    class Builder {
        private var cornersRadius = 0f
        private var solidColor: Int? = null
        private var strokeWidth = 0f
        private var strokeColor: Int? = null
        private var sizeWidth = -1f
        private var sizeHeight = -1f
        private var ripple = false
        private var rippleColor = 0
        private var selectedSolidColor: Int? = null
        private var unSelectedSolidColor: Int? = null
        private var selectedTextColor: Int? = null
        private var unSelectedTextColor: Int? = null

        fun setCornersRadius(radius: Float) = apply { cornersRadius = radius }
        fun setSolidColor(color: Int) = apply { solidColor = color }
        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }
        fun setStrokeColor(color: Int) = apply { strokeColor = color }
        fun setSizeWidth(width: Float) = apply { sizeWidth = width }
        fun setSizeHeight(height: Float) = apply { sizeHeight = height }
        fun setRipple(enable: Boolean, color: Int) = apply { ripple = enable; rippleColor = color }
        fun setSelectedSolidColor(selected: Int, unSelected: Int) = apply {
            selectedSolidColor = selected
            unSelectedSolidColor = unSelected
        }
        fun setSelectedTextColor(color: Int) = apply { selectedTextColor = color }
        fun setUnSelectedTextColor(color: Int) = apply { unSelectedTextColor = color }

        private fun shape(color: Int?) = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornersRadius
            if (color != null) setColor(color)
            strokeColor?.let { setStroke(strokeWidth.toInt(), it) }
            if (sizeWidth >= 0 || sizeHeight >= 0) setSize(sizeWidth.toInt(), sizeHeight.toInt())
        }

        fun build(): Drawable {
            val content: Drawable = if (selectedSolidColor != null) {
                StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), shape(selectedSolidColor))
                    addState(intArrayOf(), shape(unSelectedSolidColor ?: solidColor))
                }
            } else {
                shape(solidColor)
            }
            if (!ripple) return content
            val mask = GradientDrawable().apply { cornerRadius = cornersRadius; setColor(0xFFFFFFFF.toInt()) }
            return RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
        }

        /** Text colours by selection state; the unselected colour is also the default. */
        fun buildTextColor(): ColorStateList {
            val states = ArrayList<IntArray>()
            val colors = ArrayList<Int>()
            selectedTextColor?.let { states += intArrayOf(android.R.attr.state_selected); colors += it }
            unSelectedTextColor?.let { states += intArrayOf(); colors += it }
            return ColorStateList(states.toTypedArray(), colors.toIntArray())
        }
    }
}
