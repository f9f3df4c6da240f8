/*
 * Holds ready-made composable lambdas so album icon rendering can be passed around as plain
 * values.
 */
package app.ui.albumicon

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 提供 AlbumIconCount 和 AlbumIcon 的可组合 lambda。
 */
object AlbumIconWeightComposables {

    val iconCountLambda: @Composable (count: Int, modifier: Modifier) -> Unit =
        { count, modifier ->
            AlbumIconCount(count = count, modifier = modifier)
        }

    /**
     * Draws an album icon with an empty icon list but a count of 5, a fixed height of 176dp, and
     * set padding, spacing and corner radius.
     */
    val iconWeightLambda: @Composable () -> Unit = {
        AlbumIcon(
            iconList = emptyList(),
            count = 5,
            padding = 11.dp,
            spacing = 8.dp,
            corner = 18.dp,
            modifier = Modifier.height(176.dp)
        )
    }
}
