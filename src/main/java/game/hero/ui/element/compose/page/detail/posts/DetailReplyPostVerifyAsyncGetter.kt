package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import postsdetail.reply.PostsDetailReplyState

/**
 * Reads the post verify request state from the detail reply state.
 */
object DetailReplyPostVerifyAsyncGetter : (PostsDetailReplyState) -> Async<Unit> {
    override fun invoke(p1: PostsDetailReplyState): Async<Unit> {
        return p1.postVerifyAsync
    }
}
