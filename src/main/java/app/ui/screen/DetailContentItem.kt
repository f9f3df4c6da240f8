/*
 * Holds a click callback and a post-body state, and renders the body's APK info as one lazy-list
 * item through PostsDetailPage.apkItemContent.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import posts.detail.PostsDetailInfo

internal class DetailContentItem(private val onClick: (PostsDetailActivity.Intent2) -> Unit, private val body: State<PostsDetailInfo.PostsBody?>) {
    @Composable
    fun renderDetails(lzBody: LazyItemScope) {
        // Reading body.value here ties the item to that state, and a null body passes null APK
        // info.
        PostsDetailPage.apkItemContent(body.value?.apkInfo, onClick)
    }
}
