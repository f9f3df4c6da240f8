/*
 * Function object that picks the reply paging data out of a posts detail reply UI state.
 */
package app.ui.screen

import app.paging.PagingData
import app.post.reply.PostsReplyTopItem
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS

private object PagingDataSelector : (PostsDetailReplyUS) -> PagingData<PostsReplyTopItem> {
    override fun invoke(us: PostsDetailReplyUS) = us.pagingData
}
