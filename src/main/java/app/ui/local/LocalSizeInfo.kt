/*
 * Supplies layout sizes through a static composition local that falls back to a default SizeInfo,
 * plus a helper that reads its horizontal padding.
 */
package app.ui.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

private object DefaultSizeInfoFactory : () -> SizeInfo {
    override fun invoke(): SizeInfo {
        return SizeInfo()
    }
}

val LocalSizeInfo: ProvidableCompositionLocal<SizeInfo> = staticCompositionLocalOf(DefaultSizeInfoFactory)

@Composable
fun getHorizontalPadding(): Dp {
    return LocalSizeInfo.current.horizontalPadding
}
