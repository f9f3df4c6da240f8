/*
 * Selects postVerifyAsync from a BelroZoListState, as a function object for any parameter that
 * expects a state selector.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.airbnb.mvrx.Async
import belrozo.BelroZoListState

object BelroZoPostVerifyAsyncGetter : (BelroZoListState) -> Async<*> {
    override fun invoke(p1: BelroZoListState): Async<*> {
        return p1.postVerifyAsync
    }
}
