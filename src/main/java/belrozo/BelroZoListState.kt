/*
 * Holds the state of a paged list of secondary replies under one top reply of a post, with the
 * expanded reply ids and the progress of delete and permission requests.
 */
package belrozo

import app.paging.PagingData
import app.post.reply.PostsReplySecondaryItem
import app.post.reply.ReplyPermission
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class BelroZoListState(
    val postsId: String = "",
    val topReplyId: String = "",
    val expansionIdList: List<String> = emptyList(),
    val pagingData: PagingData<PostsReplySecondaryItem> = PagingData(),

    val deleteReplyAsync: Async<Unit> = Uninitialized,

    val postVerifyAsync: Async<ReplyPermission> = Uninitialized,
) : MavericksState
