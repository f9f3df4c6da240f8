/*
 * Draws the image at url clipped to a circle over the theme background and passes the built
 * modifier to SSRGlideImage.loadImage; the image takes clicks only when onClick is given.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.local.LocalThemeColors
import ui.modifier.clickableCustom

@Composable
fun AvatarImage(
    url: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val themeColors = LocalThemeColors.current
    val modifierFinally = modifier
        .clip(CircleShape)
        .background(themeColors.background)
        .let {
            // With a null handler the modifier stays as it is, so no click handling is added.
            if (onClick == null) it
            else it.clickableCustom(onClick = onClick)
        }
    SSRGlideImage.loadImage(
        model = url,
        modifier = modifierFinally
    )
}
