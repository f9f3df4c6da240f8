/*
 * Immutable state holding one paging snapshot of index items, and withPagingData returns a new
 * state with it replaced.
 */
package index.newest

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import index.model.IndexItemApk

data class IndexNewestUS(val pagingData: PagingData<IndexItemApk> = PagingData()): MavericksState {

    fun withPagingData(pagingData: PagingData<IndexItemApk>) : IndexNewestUS = IndexNewestUS(pagingData = pagingData)
}
