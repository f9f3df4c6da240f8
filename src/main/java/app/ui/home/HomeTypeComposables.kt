/*
 * Exposes HomeTypePage as a ColumnScope composable lambda, ready to pass as column content.
 */
package app.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.home.type.HomeTypePage

object HomeTypeComposables {

    val content: @Composable ColumnScope.() -> Unit = { HomeTypePage() }

}
