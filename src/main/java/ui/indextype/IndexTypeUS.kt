/*
 * Immutable screen state with the type list and the accumulated album paging data, both empty by
 * default.
 */
package ui.indextype

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import index.model.IndexAlbumInfo
import index.model.IndexTypeInfo

data class IndexTypeUS
constructor(
    val typeList: List<IndexTypeInfo> = emptyList(),
    val pagingData: PagingData<IndexAlbumInfo> = PagingData()
) : MavericksState {

}
