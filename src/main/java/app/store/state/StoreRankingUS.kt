/*
 * Holds the paged ranked StoreApk list, starting from PagingData().
 */
package app.store.state

import app.paging.PagingData
import app.store.StoreApk
import com.airbnb.mvrx.MavericksState

data class StoreRankingUS(
    val pagingData: PagingData<StoreApk> = PagingData()
) : MavericksState
