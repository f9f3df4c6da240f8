/*
 * Mavericks state pairing the current search words with the paged square items.
 */
package app.meltavex

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.square.SquareItem

data class MeltaVexUS(
    val searchWords: String = "",
    val pagingData: PagingData<SquareItem> = PagingData()
) : MavericksState
