/*
 * Store home selection state, starting on tab 0 with the TaiWan area.
 */
package app.store.state

import game.hero.data.repository.store.StoreAreaParam
import com.airbnb.mvrx.MavericksState

data class HomeStoreUS(
    val curTab : Int = 0,
    val curArea: StoreAreaParam = StoreAreaParam.TaiWan
) : MavericksState
