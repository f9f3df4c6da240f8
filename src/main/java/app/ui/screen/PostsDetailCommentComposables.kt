/*
 * Holds reusable composable lambdas for a post's comment list. One draws nothing, and the other
 * adds 100 dp of vertical space.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PostsDetailCommentComposables {
    val commentLambda1: @Composable (() -> Unit) = {

    }
    /**
     * It needs a LazyItemScope receiver, so it can only run as a lazy list item's content.
     */
    val commentLambda2: @Composable (LazyItemScope.() -> Unit) = {

        Spacer(modifier = Modifier
            .height(100.dp))
    }
}
