/*
 * Holds the reserved-APK page list and the async status of the latest reserve toggle, which starts
 * as Uninitialized.
 */
package app.store.state

import app.paging.PagingData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.store.StoreReserveApk

data class StoreReserveState(
    val pagingData: PagingData<StoreReserveApk> = PagingData<StoreReserveApk>(),
    val toggleReserveAsync: Async<Boolean> = Uninitialized,
) : MavericksState
