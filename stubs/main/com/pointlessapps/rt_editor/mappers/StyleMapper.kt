// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: maps styles to
// the Compose span style they draw with and to the tag a snapshot stores, and tags back to styles.
// Subclasses add their own styles; the base knows none.
package com.pointlessapps.rt_editor.mappers

import androidx.compose.ui.text.SpanStyle
import com.pointlessapps.rt_editor.model.Style

open class StyleMapper {
    open fun toSpanStyle(style: Style): SpanStyle? = null

    /** The style's class name, [simple] for the short one. */
    open fun toTag(style: Style, simple: Boolean = false): String = if (simple) style.javaClass.simpleName else style.javaClass.name

    open fun fromTag(tag: String): Style = throw IllegalArgumentException("Unknown style tag: $tag")
}
