/*
 * Builds a themed top bar in Compose with a back button, a bold centered title, and a trailing
 * slot. topBarWithResource resolves a string resource and hands everything to topBarWithString,
 * which does all the drawing. The back button passes the current Context to onBack. By default,
 * that finishes the hosting Activity with its exit transition, and it does nothing when the
 * Context is not an Activity.
 */
package app.compose

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

/**
 * Takes the same parameters and defaults as topBarWithString; only the source of the title
 * differs.
 */
@Composable
fun topBarWithResource(
    resId: Int,
    modifier: Modifier.() -> Modifier = { shadow(5.dp) },
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    onBack: (Context) -> Unit = ::defaultBackClick,
) {
    topBarWithString(stringResource(resId), modifier, content, onClick, onBack)
}

@Composable
fun topBarWithString(
    title: String,
    modifier: Modifier.() -> Modifier = { shadow(5.dp) },
    content: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
    onBack: (Context) -> Unit = ::defaultBackClick,
) {
    val themeColors = LocalThemeColors.current
    val context = LocalContext.current
    // The caller's modifier lambda runs first on a fresh Modifier, so the default shadow comes
    // before the width and background; passing { this } drops the shadow.
    Column(
        modifier = Modifier
            .modifier()
            .fillMaxWidth()
            .background(color = themeColors.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves the height of the top safe-drawing inset, so the row sits below the status bar
        // while the background colour still fills behind it.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.safeDrawing))
        // The back box gets its width from this height through fillMaxHeight plus aspectRatio(1f,
        // true); a 56dp bar gives a 56 by 56 touch target.
        val toolbarHeight = LocalSizeInfo.current.topBarHeight
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(toolbarHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
                    .clickableCustom { onBack(context) },
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is fixed at 48dp wide, centred in the square, and has an empty content
                // description.
                Image(
                    painter = painterResource(R.drawable.ic_common_back2),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(48.dp),
                    colorFilter = ColorFilter.tint(themeColors.iconColor)
                )
            }
            // weight(1f) gives the title all the width left between the side slots, so the text is
            // centred within that span, not the whole bar.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .clickableCustom(highlight = true, onClick = onClick),
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // With no content, a square spacer matches the back box's width, which keeps the title
            // centred on the bar.
            if (content != null)
                content()
            else
                Spacer(modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true))
        }
    }
}

fun defaultBackClick(context: Context) {
    context.finishActivity()
}

private fun Context.finishActivity() {
    // Any Context that is not an Activity is ignored, so the back tap then has no effect.
    if (this is Activity) finishAfterTransition()
}
