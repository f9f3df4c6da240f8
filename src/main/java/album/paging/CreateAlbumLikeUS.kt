/*
 * Mavericks state holding the paged list of liked records, empty by default.
 */
package album.paging

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import user.UserLikeRecord

data class CreateAlbumLikeUS(
    val pagingData: PagingData<UserLikeRecord> = PagingData(),
) : MavericksState
