package home.personal.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

// Shared item bodies for the posts page's staggered grid; each one draws nothing.
object PostsPageSingletons {
    /**
     * Held in an object so every grid item reuses one lambda instance instead of allocating a new
     * one per recomposition.
     */
    val lambda1: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    }
    val lambda2: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    }
    val lambda3: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    }
}
