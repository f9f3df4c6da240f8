/*
 * Wraps clickable in composed so that each use gets its own remembered interaction source, which
 * lasts across recompositions and tracks the press state.
 */
package ui.modifier

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A click without the default press feedback; with [highlight] the theme's indication shows on press.
 */
fun Modifier.clickableCustom(highlight: Boolean = false, onClick: () -> Unit): Modifier = composed {
    // A null indication gives no visual response to a press.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (highlight) LocalIndication.current else null,
        onClick = onClick,
    )
}
