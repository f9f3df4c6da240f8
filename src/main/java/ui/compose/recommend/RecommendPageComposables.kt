package ui.compose.recommend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Placeholder item content that occupies a list slot with no UI.
 */
object RecommendPageComposables {
    // List item that renders nothing.
    val content: @Composable LazyItemScope.() -> Unit = {
    }
}
