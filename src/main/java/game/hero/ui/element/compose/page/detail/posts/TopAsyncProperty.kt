/*
 * Singleton function that selects topAsync from PostsDetailUS, so callers can watch the pin
 * request's async state.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import posts.detail2.PostsDetailUS

private object TopAsyncProperty : Function1<PostsDetailUS, Async<*>> {
    override fun invoke(state: PostsDetailUS): Async<*> {
        return state.topAsync
    }
}
