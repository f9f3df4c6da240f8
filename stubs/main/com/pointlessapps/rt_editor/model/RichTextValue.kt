// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: the editor's
// value, a TextFieldValue plus styled ranges that follow the text as it is edited.
package com.pointlessapps.rt_editor.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pointlessapps.rt_editor.mappers.StyleMapper
import com.pointlessapps.rt_editor.utils.RichTextValueSnapshot

class RichTextValue private constructor(
    value: TextFieldValue,
    private val styles: MutableList<StyleRange>,
    private val styleMapper: StyleMapper,
) {
    class StyleRange(val style: Style, var start: Int, var end: Int)

    var value: TextFieldValue = value
        private set

    /** The text with each range drawn in its style's span style (ranges cut to [text]'s length). */
    fun styledValue(text: String = value.text): AnnotatedString {
        val builder = AnnotatedString.Builder(text)
        styles.forEach { range ->
            val spanStyle = styleMapper.toSpanStyle(range.style) ?: return@forEach
            val end = minOf(range.end, text.length)
            if (range.start < end) builder.addStyle(spanStyle, range.start, end)
        }
        return builder.toAnnotatedString()
    }

    /**
     * Takes the editor's new value. Ranges after the edited part move with the text, ranges inside
     * a removed part shrink, and text typed at the end of a range extends it. Returns whether the
     * text changed.
     */
    fun updatedValueAndStyles(newValue: TextFieldValue): Boolean {
        val old = value.text
        val new = newValue.text
        value = newValue
        if (old == new) return false
        val prefix = old.commonPrefixWith(new).length
        val suffix = old.commonSuffixWith(new).length.coerceAtMost(minOf(old.length, new.length) - prefix)
        val removedEnd = old.length - suffix
        val delta = new.length - old.length
        fun shift(x: Int) = when {
            x >= removedEnd -> x + delta
            x > prefix -> prefix
            else -> x
        }
        styles.forEach { it.start = shift(it.start); it.end = shift(it.end) }
        styles.removeAll { it.start >= it.end }
        return true
    }

    fun getLastSnapshot() = RichTextValueSnapshot(
        text = value.text,
        spans = styles.map { RichTextValueSnapshot.RichTextValueSpanSnapshot(it.start, it.end, styleMapper.toTag(it.style)) },
        selectionPosition = value.selection.start,
    )

    fun copy() = RichTextValue(value, styles.mapTo(ArrayList()) { StyleRange(it.style, it.start, it.end) }, styleMapper)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun fromSnapshot(snapshot: RichTextValueSnapshot, styleMapper: StyleMapper = StyleMapper()) = RichTextValue(
            TextFieldValue(snapshot.text, TextRange(snapshot.selectionPosition)),
            snapshot.spans.mapTo(ArrayList()) { StyleRange(styleMapper.fromTag(it.tag), it.start, it.end) },
            styleMapper,
        )
    }
}
