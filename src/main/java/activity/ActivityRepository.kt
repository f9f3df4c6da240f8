/*
 * Declares a repository whose operations all return a Flow: a list of type info, paged album and
 * item-ref results driven by a paging request, and a Unit-emitting send of a DetailKey event.
 */
package activity

import index.model.IndexAlbumInfo
import index.model.IndexItemRef
import index.model.IndexTypeInfo
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

interface ActivityRepository {

    fun fetchItems(): Flow<List<IndexTypeInfo>>

    fun fetchPagedApps(pagingParam: PagingRequestParam<IndexAlbumInfo>):
            Flow<PagingResponse<IndexAlbumInfo>>

    fun fetchPagedItems(pagingParam: PagingRequestParam<IndexItemRef>) : Flow<PagingResponse<IndexItemRef>>

    fun sendEvent(event: DetailKey) : Flow<Unit>


}
