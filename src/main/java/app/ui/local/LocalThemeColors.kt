/*
 * Supplies ThemeColors to Compose. A read with no provider above it gets a fresh default
 * ThemeColors made by DefaultThemeColorsFactory.
 */
package app.ui.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private object DefaultThemeColorsFactory : () -> ThemeColors {
    override fun invoke(): ThemeColors = ThemeColors()
}

/**
 * Static local: changing the provided value recomposes the whole subtree, not only readers.
 */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf(DefaultThemeColorsFactory)
