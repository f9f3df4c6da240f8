package norvoto

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import game.hero.data.entity.common.rich.NorvoTo
import com.pointlessapps.rt_editor.mappers.StyleMapper
import com.pointlessapps.rt_editor.model.Style

/**
 * Maps NorvoTo spans to Compose span styles and tags; any other Style falls through to the
 * StyleMapper defaults.
 */
object NorvoToMapper : StyleMapper() {

    private fun toSpanStyle(style: NorvoTo): SpanStyle? {
        return when (style) {
            // None yields null, so no span style is applied for it.
            NorvoTo.None -> null
            is NorvoTo.Bold -> SpanStyle(fontWeight = FontWeight.Bold)
            is NorvoTo.Italic -> SpanStyle(fontStyle = FontStyle.Italic)
            is NorvoTo.DeleteLine -> SpanStyle(textDecoration = TextDecoration.LineThrough)
            is NorvoTo.UnderLine -> SpanStyle(textDecoration = TextDecoration.Underline)
            is NorvoTo.UnderDeleteLine -> SpanStyle(textDecoration = TextDecoration.combine(
                listOf(TextDecoration.Underline, TextDecoration.LineThrough)
            ))

            is NorvoTo.FontColor -> SpanStyle(color = Color(style.color))
            is NorvoTo.FontSize -> SpanStyle(fontSize = style.fontSize.sp)
        }
    }

    override fun toSpanStyle(style: Style): SpanStyle? {
        if (style is NorvoToSpan) {
            return toSpanStyle(style.norvoTo)
        }
        return super.toSpanStyle(style)
    }

    /**
     * NorvoToSpan tags come from the NorvoTo itself; the simple flag is only used by the
     * default path.
     */
    override fun toTag(style: Style, simple: Boolean): String {
        if (style is NorvoToSpan) {
            return style.norvoTo.tag
        }
        return super.toTag(style, simple)
    }

    /**
     * Every tag becomes a NorvoToSpan, whatever NorvoTo.fromTag returns for it.
     */
    override fun fromTag(tag: String): NorvoToSpan {
        return NorvoToSpan(NorvoTo.fromTag(tag))
    }
}
