package index.newest

import app.paging.PagingData
import app.ui.UiState
import index.model.IndexItemApk

/**
 * Immutable UI state; paging data defaults to an empty PagingData.
 */
data class IndexNewestUS(val pagingData: PagingData<IndexItemApk> = PagingData()): UiState {

    fun withPagingData(pagingData: PagingData<IndexItemApk>) : IndexNewestUS = IndexNewestUS(pagingData = pagingData)
}
