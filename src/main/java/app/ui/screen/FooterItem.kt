/*
 * Renders the topic list from the post's extra-info state as a lazy-list footer item, passing null
 * while no info exists.
 */
package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import posts.detail.PostsDetailInfo

internal class FooterItem(private val body: State<PostsDetailInfo.ExtInfo?>) {
    @Composable
    fun renderFooter(lzBody: LazyItemScope) {
        TopicItem(body.value?.topicList)
    }
}
