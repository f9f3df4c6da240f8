/*
 * Holds composable lambdas for a post detail lazy list: an empty one and item-scoped spacers of 28
 * dp and 100 dp.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PostsDetailComposables {
    val detailLambda1: @Composable (() -> Unit) = {

    }
    /**
     * Item-scoped, so it can only run as lazy list item content.
     */
    val detailLambda2: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(28.dp))
    }
    val detailLambda3: @Composable (LazyItemScope.() -> Unit) = {

        Spacer(modifier = Modifier
            .height(100.dp))
    }

}
