/*
 * Holds the state of one post's reply list: the chosen sort (hot by default), the loaded top-level
 * replies, and the progress of the toggle, delete and verify requests, each starting
 * Uninitialized.
 */
package game.hero.ui.holder.impl.detail.posts.reply

import app.paging.PagingData
import app.post.reply.PostsReplyTopItem
import app.post.reply.ReplyPermission
import game.hero.data.entity.posts.reply.PostsDetailReplyType
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class PostsDetailReplyUS(
    val sortType: PostsDetailReplyType = PostsDetailReplyType.HotType,
    val pagingData: PagingData<PostsReplyTopItem> = PagingData(),
    val toggleTopAsync: Async<Boolean> = Uninitialized,
    val deleteReplyAsync: Async<Unit> = Uninitialized,
    val postVerifyAsync: Async<ReplyPermission> = Uninitialized
) : MavericksState
