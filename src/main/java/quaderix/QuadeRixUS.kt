/*
 * Paging state for a list of album items, empty at first.
 */
package quaderix

import app.album3.AlbumListItem
import com.airbnb.mvrx.MavericksState
import app.paging.PagingData

data class QuadeRixUS(
    val pagingData: PagingData<AlbumListItem> = PagingData()
) : MavericksState
