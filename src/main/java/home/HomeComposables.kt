/*
 * Supplies a column-scoped composable lambda that renders only the home index page.
 */
package home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import home.index.ui.HomeIndexPage

object HomeComposables {
    val content: @Composable ColumnScope.() -> Unit = {
        HomeIndexPage()
    }
}
