/*
 * SingleText forwards to Material Text, fixing overflow to an ellipsis and mapping textColor to
 * color; with the defaults, longer text is cut to one line ending in an ellipsis.
 */
package app.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextWidgets {

    /**
     * Text cut to [maxLines] (one by default) with an ellipsis at the end; it takes at least
     * [minLines] lines.
     */
    @Composable
    fun SingleText(
        text: String,
        textColor: Color,
        fontSize: TextUnit,
        modifier: Modifier = Modifier,
        fontWeight: FontWeight? = null,
        maxLines: Int = 1,
        textAlign: TextAlign? = null,
        minLines: Int = 1,
    ) {
        // When fontWeight and textAlign are left null, Text falls back to its own defaults.
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            textAlign = textAlign,
            minLines = minLines,
        )
    }
}
