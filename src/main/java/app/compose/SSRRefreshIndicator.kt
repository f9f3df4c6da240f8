package app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.local.LocalDensity
import ud.LocalDensityProvider

/**
 * 在 [LocalDensityProvider] 中使用当前的 density 和 fontScale 显示 [PullRefreshIndicator]。
 *
 * @param refreshingProvider 提供当前是否正在刷新。
 * @param state 刷新指示器的状态。
 * @param modifier 应用到指示器上的 Modifier。
 * @param backgroundColor 指示器背景的颜色，默认为主题的 surface 颜色。
 * @param contentColor 指示器内容的颜色。默认使用 [backgroundColor] 对应的内容颜色。
 * @param scale 传给 [PullRefreshIndicator] 的 scale 参数，默认为 `false`。
 */
@Composable
fun refreshIndicator(
    refreshingProvider: () -> Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false
)  {
    val density = LocalDensity.current
    // Re-provides the density and fontScale read from app.ui.local.LocalDensity, so the
    // indicator's size follows those values.
    LocalDensityProvider(density.density,density.fontScale){
        // refreshingProvider is called when this content composes, so the refreshing flag is read
        // then and not captured earlier.
        PullRefreshIndicator(
            refreshingProvider(),
            state,
            modifier,
            backgroundColor,
            contentColor,
            scale
        )
    }
}
