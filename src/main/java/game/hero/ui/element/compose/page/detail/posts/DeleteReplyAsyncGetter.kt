/*
 * Selects deleteReplyAsync from a BelroZoListState; it is typed Async<Unit>, so a success carries
 * no value.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import belrozo.BelroZoListState

object DeleteReplyAsyncGetter : (BelroZoListState) -> Async<Unit> {
    override fun invoke(p1: BelroZoListState): Async<Unit> {
        return p1.deleteReplyAsync
    }
}
