/*
 * Holds the paged StoreApk list for a category screen, starting from PagingData().
 */
package app.store.state

import app.paging.PagingData
import app.store.StoreApk
import com.airbnb.mvrx.MavericksState

data class CalraLixMoreUS(
    val pagingData: PagingData<StoreApk> = PagingData()
) : MavericksState
