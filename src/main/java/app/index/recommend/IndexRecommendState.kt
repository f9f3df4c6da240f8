package app.index.recommend

import app.paging.PagingData
import index.model.IndexItemRef
import w.UiState

data class IndexRecommendState(
    val pagingData: PagingData<IndexItemRef> = PagingData()
) : UiState {

    /**
     * The label says IndexRecommendUS, not the class name.
     */
    override fun toString(): String {
        return "IndexRecommendUS(pagingData=$pagingData)"
    }
}
