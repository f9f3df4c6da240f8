package app.ui.screen

import app.paging.PagingData
import app.post.reply.PostsReplyTopItem
import postsdetail.reply.PostsDetailReplyState

private object PagingDataSelector : (PostsDetailReplyState) -> PagingData<PostsReplyTopItem> {
    /**
     * Passes through the reply state's paging data without any transformation.
     */
    override fun invoke(us: PostsDetailReplyState) = us.pagingData
}
