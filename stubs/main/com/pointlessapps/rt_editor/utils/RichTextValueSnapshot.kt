// Stand-in for RichTextEditor (com.pointlessapps.rt_editor), which no registry serves: a rich text
// value as plain data (text, styled ranges by style tag, cursor position), to store and restore it.
package com.pointlessapps.rt_editor.utils

data class RichTextValueSnapshot(
    val text: String = "",
    val spans: List<RichTextValueSpanSnapshot> = emptyList(),
    val selectionPosition: Int = 0,
) {
    data class RichTextValueSpanSnapshot(val start: Int, val end: Int, val tag: String)
}
