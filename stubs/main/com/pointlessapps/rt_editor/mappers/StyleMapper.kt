// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: maps styles to
// the Compose span style they draw with and to the tag a snapshot stores, and tags back to styles.
// Subclasses add their own styles; the base knows none.
package com.pointlessapps.rt_editor.mappers

import androidx.compose.ui.text.SpanStyle
import com.pointlessapps.rt_editor.model.Style

open class StyleMapper {
    open fun toSpanStyle(style: Style): SpanStyle? = null

    open fun toTag(style: Style): String = style.javaClass.name

    open fun fromTag(tag: String): Style = throw IllegalArgumentException("Unknown style tag: $tag")
}
