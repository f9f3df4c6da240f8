/*
 * Groups layout dimensions; GAME_CARD_HORIZONTAL follows whatever horizontalPadding is passed
 * unless it is set itself.
 */
package app.ui.local

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizeInfo(
    val topBarHeight: Dp = 132.dp,
    val horizontalPadding: Dp = 42.dp,
    val GAME_CARD_HORIZONTAL: Dp = horizontalPadding,
)
