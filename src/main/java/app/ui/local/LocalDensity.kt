/*
 * Defines a Density composition local whose fallback, used when no ancestor provides one, is a
 * fixed density of 1.75.
 */
package app.ui.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

private object DefaultDensityFactory : () -> Density {
    /**
     * The font scale is left at its default, so only pixel density differs from a plain Density.
     */
    override fun invoke(): Density = Density(1.75f)
}

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf(DefaultDensityFactory)
