/*
 * Selects postVerifyAsync from a DorlaDorDetailUS; it is typed Async<Unit>, so a success carries
 * no value.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import verify.posts.detail.DorlaDorDetailUS

object DorlaDorPostVerifyAsyncGetter : (DorlaDorDetailUS) -> Async<Unit> {
    override fun invoke(p1: DorlaDorDetailUS): Async<Unit> {
        return p1.postVerifyAsync
    }
}
