/*
 * Holds Mavericks state for a paged list of index item references, starting with empty paging
 * data.
 */
package app.index.recommend

import app.paging.PagingData
import index.model.IndexItemRef
import com.airbnb.mvrx.MavericksState

data class IndexRecommendState(
    val pagingData: PagingData<IndexItemRef> = PagingData()
) : MavericksState {

    override fun toString(): String {
        return "IndexRecommendUS(pagingData=$pagingData)"
    }
}
