package sollero

import album.SolleRoItem
import mvrx.Async
import mvrx.MavericksState
import mvrx.Uninitialized
import app.paging.PagingData

/**
 * Screen state: the loaded album rows plus the status of the last insert request.
 */
data class SolleRoUS(
    val pagingData: PagingData<SolleRoItem> = PagingData(),
    val insertAsync: Async<Unit> = Uninitialized,
) : MavericksState
