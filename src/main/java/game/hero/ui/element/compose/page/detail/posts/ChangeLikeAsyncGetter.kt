/*
 * Selects changeLikeAsync from a PostsDetailUS, as a function object for parameters that expect a
 * state selector.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import posts.detail2.PostsDetailUS

object ChangeLikeAsyncGetter : (PostsDetailUS) -> Async<*> {
    override fun invoke(p1: PostsDetailUS): Async<*> {
        return p1.changeLikeAsync
    }
}
