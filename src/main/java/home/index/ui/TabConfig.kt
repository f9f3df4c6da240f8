package home.index.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * 主要用于Tab页面的配置
 */
internal data class TabConfig(
    @StringRes
    val tabRes: Int,
    val pageBlock: @Composable () -> Unit
)
