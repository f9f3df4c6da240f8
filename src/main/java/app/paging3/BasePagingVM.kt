/*
 * Loads a PagingData list page by page for a Mavericks view model. refresh and loadNextPage check
 * for overlapping work, set isRefresh in state, and then call loadData, which runs the subclass's
 * fetchPage flow and writes each Loading, Success or Fail value back into state. Refreshes and
 * next-page loads run under separate parent jobs, so a refresh can cancel only the load-more work.
 */
package app.paging3

import androidx.annotation.CallSuper
import app.common.UniqueItem
import app.paging.PagingData
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paging2.PagingRequestParam
import paging2.PagingResponse

abstract class BasePagingVM<S : MavericksState, T : UniqueItem>(
    initialState: S
) : BaseViewModel<S>(initialState), Retryable {
    /**
     * Parent of page-1 loads; while one of its children is active, another refresh is refused.
     */
    private val refreshScope = SupervisorJob()
    /**
     * Parent of next-page loads; it is cancelled whenever a refresh starts.
     */
    private val loadMoreScope = SupervisorJob()


    private fun loadData(page: Int, pageSize: Int, oldList: List<T>, listMapper: (List<T>) -> List<T>) {
        // Page 1 always counts as a refresh, so its job goes under refreshScope.
        val handler = if (page == 1) refreshScope else loadMoreScope
        viewModelScope.launch(Dispatchers.Default + handler) {

            val currentState = awaitState()

            // A status that is already Loading blocks this load. loadWithMapper resets a Loading
            // left by a load-more first, so a refresh is not blocked.
            if (currentState.getPagingData().state is Loading<*>) {
                return@launch
            }

            val paging = PagingRequestParam(page, pageSize, oldList, getFirstItem(oldList)?.last)
            val seq = fetchPage(currentState, paging) ?: return@launch

            // The reducer runs once per Async value. data() gives the response only on Success, so
            // on Loading or Fail the counters and list stay as they are while state records the
            // status.
            seq.execute(Dispatchers.Default) { data ->
                val response = data()
                val pagingData = getPagingData()
                // On failure the response is null and the current list is kept
                val newList = response?.list ?: pagingData.list

                // The response list replaces the stored list instead of being appended to it, so
                // fetchPage must return the whole list to show.
                val newPagingData = pagingData.copy(
                    nextPage = response?.nextPage ?: pagingData.nextPage,
                    totalPage = response?.totalPage ?: pagingData.totalPage,
                    totalCount = response?.totalCount ?: pagingData.totalCount,
                    emptyPage = response?.emptyFirstPage ?: pagingData.emptyPage,
                    hasMore = response?.hasMore ?: pagingData.hasMore,
                    list = listMapper(newList),
                    state = data
                )
                withPagingData(newPagingData)
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    protected abstract suspend fun fetchPage(state: S, param: PagingRequestParam<T>): Flow<PagingResponse<T>>?

    abstract fun S.getPagingData(): PagingData<T>

    protected abstract fun S.withPagingData(pagingData: PagingData<T>): S

    protected open fun getFirstItem(list: List<T>): T? = list.lastOrNull()

    protected fun loadWithMapper(listMapper: (List<T>) -> List<T>) {
        // A refresh takes priority: pending load-more requests are dropped before it starts, and a
        // Loading status left by a load-more (isRefresh false) does not hold it back.
        loadMoreScope.cancelChildren()
        //有刷新任务在执行
        if (refreshScope.children.any { it.isActive }) return

        withState { s ->
            val pagingData = s.getPagingData()
            setState {
                val p = getPagingData()
                withPagingData(p.copy(isRefresh = true, state = if (!p.isRefresh && p.state is Loading<*>) Uninitialized else p.state))
            }
            loadData(1, pagingData.pageSize, emptyList(), listMapper)
        }
    }

    fun retryOnError() {
        // Retries only when no load is running and the status is Uninitialized, for example the
        // initial state, or the state a refresh leaves after it displaces a load-more.
        if (refreshScope.children.any { it.isActive }) return
        if (loadMoreScope.children.any { it.isActive }) return
        withState { s ->
            if (s.getPagingData().state is Uninitialized) {
                refresh()
            }
        }
    }


    /**
     * 错误重试； 分页加载失败时， 重试加载下一页
     */
    override fun loadNextPage() {
        //有加载任务在执行
        if (loadMoreScope.children.any { it.isActive }) return

        withState { s ->
            val pagingData = s.getPagingData()
            // Stops once a response has set hasMore to false; nextPage and the list from this same
            // read build the request.
            if (!pagingData.hasMore) return@withState
            // From the state the reducer gets: an answer applied since withState read it stays.
            setState { withPagingData(getPagingData().copy(isRefresh = false)) }
            loadData(pagingData.nextPage, pagingData.pageSize, pagingData.list) { it }
        }
    }

    @CallSuper
    override fun refresh() {
        loadWithMapper { it }
    }
}
