/*
 * Holds one Dp height value, passed to composables through LocalImeHeight.
 */
package app.ui.local

import androidx.compose.ui.unit.Dp

data class ImeInfo(val height: Dp)
