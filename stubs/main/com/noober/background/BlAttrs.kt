// Stand-in for noober BackgroundLibrary (com.noober.background), which no registry serves: reads the
// few bl_* layout attributes the stand-in supports (by name, so they work wherever the app's
// resources declare them) and applies them to the view as a DrawableCreator background and text
// colours.
package com.noober.background

import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.noober.background.drawable.DrawableCreator

internal object BlAttrs {

    /**
     * Attributes outside the handful below, such as gradients or pressed and checked state
     * colours, are read but then dropped here, while the library turns them into drawables too.
     */
    fun apply(view: View, attrs: AttributeSet?) {
        if (attrs == null) return
        val colors = HashMap<String, Int>()
        val sizes = HashMap<String, Float>()
        for (i in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeName(i)
            val attrId = attrs.getAttributeNameResource(i)
            if (!name.startsWith("bl_") || attrId == 0) continue
            val a = view.context.obtainStyledAttributes(attrs, intArrayOf(attrId))
            val value = TypedValue()
            if (a.getValue(0, value)) {
                if (value.type == TypedValue.TYPE_DIMENSION) sizes[name] = a.getDimension(0, 0f)
                else colors[name] = a.getColor(0, 0)
            }
            a.recycle()
        }
        val builder = DrawableCreator.Builder()
        sizes["bl_corners_radius"]?.let(builder::setCornersRadius)
        sizes["bl_stroke_width"]?.let(builder::setStrokeWidth)
        colors["bl_stroke_color"]?.let(builder::setStrokeColor)
        colors["bl_solid_color"]?.let(builder::setSolidColor)
        colors["bl_ripple_color"]?.let { builder.setRipple(true, it) }
        colors["bl_selected_solid_color"]?.let {
            builder.setSelectedSolidColor(it, colors["bl_unSelected_solid_color"] ?: colors["bl_solid_color"] ?: 0)
        }
        if (colors.keys.any { !it.endsWith("textColor") } || sizes.isNotEmpty()) view.background = builder.build()
        if (view is TextView && (colors.containsKey("bl_selected_textColor") || colors.containsKey("bl_unSelected_textColor"))) {
            colors["bl_selected_textColor"]?.let(builder::setSelectedTextColor)
            builder.setUnSelectedTextColor(colors["bl_unSelected_textColor"] ?: view.currentTextColor)
            view.setTextColor(builder.buildTextColor())
        }
    }
}
