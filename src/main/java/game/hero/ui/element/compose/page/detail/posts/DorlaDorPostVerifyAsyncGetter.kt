package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import verify.posts.detail.DorlaDorDetailState

/**
 * Reads the post verify request state from the verify posts detail state.
 */
object DorlaDorPostVerifyAsyncGetter : (DorlaDorDetailState) -> Async<Unit> {
    override fun invoke(p1: DorlaDorDetailState): Async<Unit> {
        return p1.postVerifyAsync
    }
}
