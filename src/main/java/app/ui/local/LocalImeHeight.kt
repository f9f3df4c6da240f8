/*
 * Exposes an ImeInfo composition local with an 846 dp default, plus a provider that derives the
 * new value from the enclosing one.
 */
package app.ui.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalImeHeight: ProvidableCompositionLocal<ImeInfo> = staticCompositionLocalOf(DefaultImeInfoFactory)

@Composable
fun LocalImeInfoProvider(update: (ImeInfo) -> ImeInfo, content: @Composable () -> Unit) {
    // The current value is read before it is overridden, so nested providers build on outer ones:
    // an update adding 10 dp to the default gives content 856 dp.
    CompositionLocalProvider(LocalImeHeight provides update(LocalImeHeight.current)) {
        content()
    }
}

private object DefaultImeInfoFactory: () -> ImeInfo {
    override fun invoke(): ImeInfo {
        return ImeInfo(846.dp)
    }
}
