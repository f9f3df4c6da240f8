/*
 * Selects postVerifyAsync from a PostsDetailReplyUS, as a function object for parameters that
 * expect a state selector.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS

object DetailReplyPostVerifyAsyncGetter : (PostsDetailReplyUS) -> Async<*> {
    override fun invoke(p1: PostsDetailReplyUS): Async<*> {
        return p1.postVerifyAsync
    }
}
