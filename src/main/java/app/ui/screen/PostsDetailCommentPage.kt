/*
 * Renders a post's comment section: a sort header above a paged comment list, both reading the
 * same activity-scoped reply view model. Sort taps do not change the view model here. They go out
 * as ReplyTypeIntent through the action callback, and the header highlights whatever sort type the
 * view model's state reports. So the highlight moves only after that state changes. The list
 * renders pagingData and loads the next page on scroll or on retry in the status row. A fixed
 * trailing item closes the list.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.posts.reply.PostsDetailReplyType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyVM
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo

@Composable
fun PostsDetailCommentPage(action: (PostsDetailActivity.Intent2) -> Unit, page: String) {
    val colors = LocalThemeColors.current
    // Scoped to the activity, so SortBtn gets this same instance and reads the same state.
    val viewModel = mavericksActivityViewModel<PostsDetailReplyVM, PostsDetailReplyUS>()
    // Keyed on page; the post's page has loaded the list already, so it loads here only if nothing
    // has (a refresh would throw away the pages loaded since).
    LaunchedEffect(page) {
        viewModel.retryOnError()
    }
    // Selecting only pagingData means a change to other state fields, such as sortType, does not
    // recompose this page through this value.
    val state by viewModel.collectAsState { it.pagingData }
    // list state hooked to the view model's next-page loading
    val listState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)

    Column(
        modifier = Modifier
            .background(color = colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SortBtn(action)

        // weight(1f) gives the list whatever height is left under the sort header.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState
        ) {
            // Keys come from item.id, so each comment needs a distinct id, since Compose rejects
            // duplicate keys. index + 1 gives a 1-based position: the first comment gets 1.
            itemsIndexed( state.list,  key = { _ , item -> item.id }) { index ,item ->
                PostsDetailReplyItem(item , index + 1  , action )
            }
            // Status is passed as a lambda so it is read when the status row composes. That row's
            // retry calls loadNextPage, the same call used by scroll loading.
            itemPagingStatusWithDefaults( { state.status }, viewModel::loadNextPage )
            // A constant key keeps this trailing item after the comments and the status row.
            item( key = "last item", content = PostsDetailCommentComposables.commentLambda2)
        }
    }
}

@Composable
internal fun SortBtn( action: (PostsDetailActivity.Intent2) -> Unit) {
    val colors = LocalThemeColors.current
    val sizes = LocalSizeInfo.current
    val viewModel = mavericksActivityViewModel<PostsDetailReplyVM, PostsDetailReplyUS>()
    // Only the sort type is read here. It decides which of the three options is drawn in
    // textPrimary.
    val state by viewModel.collectAsState { it.sortType }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sizes.horizontalPadding, top = 58.dp, end = sizes.horizontalPadding, bottom = 58.dp ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the free width, which pushes the three options to the
        // row's end.
        Text(
            text =  stringResource(R.string.string_posts_detail_reply_comment_sorting)  ,
            modifier = Modifier.weight(1f),
            color  = colors.textPrimary,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )

        Text(
            text =  stringResource(R.string.string_posts_detail_reply_hottest)  ,
            modifier = Modifier.clickable {  action(PostsDetailActivity.Intent2.ReplyTypeIntent(PostsDetailReplyType.HotType) )  },
            color = if ( state == PostsDetailReplyType.HotType ) colors.textPrimary else colors.textSecondary,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )
        // A gap, a 2dp by 28dp divider, and another gap separate each pair of options, 82dp wide
        // in all.
        Spacer(Modifier.width(40.dp))
        Spacer(Modifier.height(28.dp)
            .width(2.dp)
            .background(colors.divider)
        )
        Spacer(Modifier.width(40.dp))
        Text(
            text =  stringResource(R.string.string_posts_detail_reply_positive_sequence)  ,
            modifier = Modifier.clickable {  action(PostsDetailActivity.Intent2.ReplyTypeIntent(PostsDetailReplyType.AscType) )  },
            color = if ( state == PostsDetailReplyType.AscType ) colors.textPrimary else colors.textSecondary,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.width(40.dp))
        Spacer(Modifier.height(28.dp)
            .width(2.dp)
            .background(colors.divider)
        )
        Spacer(Modifier.width(40.dp))
        // Same pattern as the other options, for DescType. No divider follows this last option.
        Text(
            text =  stringResource(R.string.string_posts_detail_reply_inverted_order)  ,
            modifier = Modifier.clickable {  action(PostsDetailActivity.Intent2.ReplyTypeIntent(PostsDetailReplyType.DescType) )  },
            color = if ( state == PostsDetailReplyType.DescType) colors.textPrimary else colors.textSecondary,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )

    }
}
