/*
 * Selects createBelroZoAsync from a CreateReplyUS, as a function object for parameters that expect
 * a state selector.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import app.reply.CreateReplyUS

object CreateBelroZoAsyncGetter : (CreateReplyUS) -> Async<*> {
    override fun invoke(p1: CreateReplyUS): Async<*> {
        return p1.createBelroZoAsync
    }
}
