/*
 * Holds one paged list's state for Mavericks screens: page counters, the loaded items and the
 * async result of the latest page request. Each step of the page cycle yields a new copy, toState
 * and firstPageState build the next request, and status sums it all up for the screen.
 */
package app.paging

import app.common.UniqueItem
import paging2.PagingRequestParam
import paging2.PagingResponse
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

data class PagingData<T : UniqueItem>(
    val isRefresh: Boolean = true,
    val nextPage: Int = 1,
    val pageSize: Int = 10,
    val totalPage: Int = 0,
    val totalCount: Int = 0,
    val emptyPage: Boolean = true,
    val hasMore: Boolean = true,
    val list: List<T> = listOf(),
    val state: Async<PagingResponse<T>> = Uninitialized,
) : MavericksState {

    /**
     * Computed once per instance from the constructor values, so every copy recomputes it; error
     * is non-null only when state is Fail, and fullStatus is true whenever list is empty.
     */
    val status = StatusInfo(
        isLoading = state is Loading,
        isSuccess = state is Success,
        isFail = state is Fail,
        emptyPage = this.emptyPage,
        fullStatus = this.list.isEmpty(),
        hasMore = this.hasMore,
        error = (state as? Fail)?.error
    )

    /**
     * Keeps emptyPage in step with the new list, so an empty list gives emptyPage true.
     */
    fun withList(list: List<T>) = copy(list = list, emptyPage = list.isEmpty())
    /**
     * Asks for page nextPage after the loaded items, passing the last item's last value, or null
     * when nothing is loaded yet.
     */
    fun toState() = PagingRequestParam(nextPage, pageSize, list, list.lastOrNull()?.last)
    fun firstPageState() = PagingRequestParam<T>(1, pageSize, listOf(), null)
    /**
     * Drops items, counters and result but keeps pageSize; with pageSize 20 it yields nextPage 1,
     * hasMore true and state Uninitialized.
     */
    fun clearedState() = PagingData<T>(pageSize = pageSize)
    fun isRefreshLoading(): Boolean = isRefresh && this.state is Loading


    data class StatusInfo(
        val isLoading: Boolean,
        val isSuccess: Boolean,
        val isFail: Boolean,
        val emptyPage: Boolean,
        val fullStatus: Boolean,
        val hasMore: Boolean,
        val error: Throwable?,
    ) {
        override fun toString(): String {
            return "StatusInfo(isLoading=$isLoading, isSuccess=$isSuccess, isFail=$isFail, emptyPage=$emptyPage, fullStatus=$fullStatus, hasMore=$hasMore, error=$error)"
        }
    }
}
