/*
 * Mavericks state pairing a paged list of ZallaViaListItem, empty by default, with Async results
 * for creating one item and for a like change that yields a String.
 */
package zallavia

import album.ZallaViaListItem
import app.paging.PagingData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ZallaViaListUS(
    val pagingData: PagingData<ZallaViaListItem> = PagingData(),
    val createState: Async<ZallaViaListItem> = Uninitialized,
    val changeLikeState: Async<String> = Uninitialized
) : MavericksState
