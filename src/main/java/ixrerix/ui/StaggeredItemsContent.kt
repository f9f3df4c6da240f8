/*
 * Draws the dynamics item at a grid index. The empty marker draws nothing, a posts item draws its
 * posts info as a GridItem, and any other kind also draws nothing.
 */
package ixrerix.ui

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import app.apk.info.DynamicsItem
import app.ui.compose.GridItem

class StaggeredItemsContent(private val items: List<DynamicsItem>) {
        @Composable
        operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
            val item = items[index]
            if (item == DynamicsItem.EmptyItem)
                return

            if (item is DynamicsItem.PostsItem)
                GridItem(item.postsInfo, true)

        }

    }
