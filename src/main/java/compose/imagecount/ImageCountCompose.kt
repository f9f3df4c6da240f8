/*
 * Draws a count badge as one left-aligned, vertically centered row: an image icon, a plus sign and
 * the number, all tinted with the theme's text color.
 */
package compose.imagecount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.ui.local.LocalThemeColors
import game.hero.ui.element.traditional.R

object ImageCountCompose {
@Composable
fun drawImageCount(
    count: Int,
    modifier: Modifier
) {
    // Colors come from the composition local, so the icon and both texts follow whichever theme is
    // provided above this call.
    val colors = LocalThemeColors.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and announce only
        // the texts.
        Image(
            painter = painterResource(R.drawable.ic_common_image_count),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colors.textColor)
        )
        Text(
            text = "+", color = colors.textColor, fontSize = 30.sp,
        )
        Text(
            text = count.toString(),
            color = colors.textColor,
            fontSize = 30.sp
        )
    }
}
}
