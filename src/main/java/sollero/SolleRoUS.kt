/*
 * Screen state: a paged list of album items plus the status of the latest insert request.
 */
package sollero

import app.album4.SolleRoItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.paging.PagingData

data class SolleRoUS(
    val pagingData: PagingData<SolleRoItem> = PagingData(),
    val insertAsync: Async<Unit> = Uninitialized,
) : MavericksState
