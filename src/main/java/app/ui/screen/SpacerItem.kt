/*
 * Renders a full-width gap item in a lazy list, drawn with the theme's background color.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.local.ThemeColors

/**
 * 间隔 Body
 */
internal class SpacerItem(private val colors: ThemeColors) {
    @Composable
    fun renderSpacer(layBody: LazyItemScope) {
        // Top padding comes before height and background, so the item is 92dp tall in total, with
        // 70dp left undrawn above a 22dp band filled with backgroundColor.
        Spacer(
            Modifier
                .padding(top = 70.dp)
                .height(22.dp)
                .fillMaxWidth()
                .background(colors.backgroundColor)
        )
    }
}
