package ud

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.common2.KeyboardHeightStore
import app.ui.local.ImeInfo
import app.ui.local.LocalImeHeight

@Composable
fun LocalDensityProvider(
    density: Float = LocalDensity.current.density,
    fontScale: Float = LocalDensity.current.fontScale,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density,
            fontScale = fontScale
        )
    ) {
        content()
    }
}

@Composable
fun SSRTheme(content: @Composable () -> Unit) {
    // Text takes body1's line height (24.sp) unless it sets its own; the pages' 1080-unit font sizes are larger, so
    // their wrapped lines would overlap. Each line takes its font's height instead.
    MaterialTheme(typography = Typography().let { it.copy(body1 = it.body1.copy(lineHeight = TextUnit.Unspecified)) }) {
        // Scale the UI so that the screen width always maps to 1080 density-independent units
        val scale = LocalContext.current.resources.displayMetrics.widthPixels / 1080f
        // Captured before the override below, so content can still read the device's real density
        // through app.ui.local.LocalDensity.
        val density = LocalDensity.current
        CompositionLocalProvider(
            app.ui.local.LocalDensity provides density
        ) {
            // A 1440-pixel-wide screen gives a density of 1.333, so 1080.dp spans the full width.
            // The font scale keeps its current value.
            LocalDensityProvider(
                density = scale
            ) {
                // The height becomes a Dp under the scaled density, so it resolves to pixels with
                // the 1080-unit scale, not the device's.
                CompositionLocalProvider(
                    LocalImeHeight provides ImeInfo(height = KeyboardHeightStore.getKeyboardHeightOrDefault().dp)
                ) {
                    content()
                }
            }
        }
    }

}
