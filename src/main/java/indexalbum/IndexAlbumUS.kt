/*
 * Mavericks state holding only IndexAlbumInfo paging data, empty by default.
 */
package indexalbum

import index.model.IndexAlbumInfo
import com.airbnb.mvrx.MavericksState
import app.paging.PagingData

data class IndexAlbumUS(
    val pagingData: PagingData<IndexAlbumInfo> = PagingData()
) : MavericksState
