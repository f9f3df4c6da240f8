/*
 * Search screen state: area, text being typed, committed search words and paged results.
 */
package app.storesearch

import app.paging.PagingData
import game.hero.data.repository.store.StoreAreaParam
import app.store.StoreApk
import com.airbnb.mvrx.MavericksState

internal data class StoreSearchUiState(
    val areaParam: StoreAreaParam,
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<StoreApk> = PagingData()
) : MavericksState
