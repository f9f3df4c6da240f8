package app.course.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.local.LocalThemeColors

/**
 * Returns a decoration wrapper: the hint overlays the field only while text is empty, then the
 * inner field draws.
 */
@Composable
fun ImageItemTextField(
    text: () -> String,
    hintRes: () -> Int,
    fontSize: TextUnit
): @Composable (@Composable () -> Unit) -> Unit = { inner ->
    Box(Modifier) {
    // Hint is shown while the text is empty.
    if (text().isEmpty()) {
        // Hint fills the box and takes its color from LocalThemeColors, so it matches the current
        // input theme.
        Text(
            text = stringResource(id = hintRes()),
            modifier = Modifier.fillMaxSize(),
            style = TextStyle(color = LocalThemeColors.current.textTertiary, fontSize = fontSize)
        )
    }
    inner()
    }
}
