/*
 * Shows a post's detail screen as one scrolling list: top spacer, author info, post body, an
 * optional APK item, topics, a spacer as tall as the keyboard, then the paged replies and a paging
 * status row. Post data comes from a screen-scoped PostsDetailVM. Replies come from
 * PostsDetailReplyVM, which is refreshed on entry and also given to the list state's load-more
 * hook. Child items report user actions upward through callback.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import app.ui.local.LocalImeHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import app.ui.loadmore.loadMoreEffect
import posts.detail2.PostsDetailVM
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyVM

@Composable
internal fun AddContentWithBodyPage(callback: (PostsDetailActivity.Intent2) -> Unit) {
    val detailViewModel: PostsDetailVM = mavericksViewModel()
    // Both selectors go through loadDetailAsync(); while it gives null, detail and topic are null,
    // so the APK item draws nothing and TopicItem receives null.
    val detail by detailViewModel.collectAsState { it.loadDetailAsync()?.postsInfo }
    val topic by detailViewModel.collectAsState { it.loadDetailAsync()?.extInfo?.topicList }
    // replies are shared with the hosting activity
    val replyViewModel: PostsDetailReplyVM = mavericksActivityViewModel()
    val listState = rememberLazyListState().loadMoreEffect(replyViewModel::loadNextPage)
    // The constant key means refresh runs once when this composable enters composition, not on
    // each recomposition.
    LaunchedEffect("detailReply") {
        replyViewModel.refresh()
    }
    val replies by replyViewModel.collectAsState { it.pagingData }
    Column {
        LazyColumn(
            modifier = Modifier.fillMaxSize().weight(1f),
            state = listState
        ) {
            item("top item") {
                Spacer(Modifier.height(8.dp))
            }
            item("UserInformation") {
                UserInformation(callback)
            }
            addDetailContent(callback, detail)
            item("DefineApkItem") {
                detail?.apkInfo?.let { PostsDetailPage.apkItemContent(it, callback) }
            }
            item("Topic") {
                TopicItem(topic)
            }
            item("bottomSpacer") {
                Spacer(Modifier.height(LocalImeHeight.current.height))
            }
            val replyList = replies.list
            // Keys come from reply.id, so each reply in the list must have a distinct id. The
            // shown number is index + 1, so the first reply is numbered 1.
            itemsIndexed(replyList, key = { _, reply -> reply.id }) { index, reply ->
                PostsDetailReplyItem(reply, index + 1, callback)
            }
            // Status is passed as a lambda, so the row reads the replies' status at the time it
            // composes; loadNextPage is the action it is given to call.
            itemPagingStatusWithDefaults({ replies.status }, replyViewModel::loadNextPage)
            item("last item") {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
