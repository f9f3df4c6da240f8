/*
 * Singleton function that selects hideAsync from PostsDetailUS, so callers can watch that
 * request's async state.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import posts.detail2.PostsDetailUS

private object HideAsyncProperty : Function1<PostsDetailUS, Async<*>> {
    override fun invoke(state: PostsDetailUS): Async<*> {
        return state.hideAsync
    }
}
