package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithViewModelDefaults
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import loadmore.loadMoreEffectForList
import app.ui.local.LocalImeInfo
import posts.detail2.PostsDetailVM
import postsdetail.reply.PostsDetailReplyViewModel

@Composable
private fun AddContentWithBodyPage(callback: (PostsDetailActivity.Intent2) -> Unit) {
    val imeInfo = LocalImeInfo.current
    val detailViewModel: PostsDetailVM = mavericksViewModel()
    val detail by detailViewModel.collectAsState { it.detail }
    val topic by detailViewModel.collectAsState { it.topic }
    // replies are shared with the hosting activity
    val replyViewModel: PostsDetailReplyViewModel = mavericksActivityViewModel()
    // The wrapped state must be the one given to the LazyColumn, so the load-more effect watches
    // the same scroll position.
    val listState = loadMoreEffectForList(rememberLazyListState(), replyViewModel::loadNextPage)
    // The constant key runs the refresh once each time this page enters composition, not on every
    // recomposition.
    LaunchedEffect("detailReply") {
        replyViewModel.refresh()
    }
    val replies by replyViewModel.collectAsState { it.replies }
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
            postsDetailContent(callback, detail)
            // The item is emitted even when apkInfo is null, and then draws nothing.
            item("DefineApkItem") {
                detail.apkInfo?.let { DefineApkItem(it, callback) }
            }
            item("Topic") {
                TopicItem(topic)
            }
            item("bottomSpacer") {
                Spacer(Modifier.height(imeInfo.bottomHeight))
            }
            val replyList = replies.list
            // Reply ids serve as lazy keys and must be unique; Compose throws on a duplicate key.
            items(replyList, key = { it.id }) { reply ->
                ReplyItem(reply, callback)
            }
            // The paging footer follows the last reply and reads the replies through a lambda.
            itemPagingStatusWithViewModelDefaults({ replies }, replyViewModel)
            item("last item") {
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
