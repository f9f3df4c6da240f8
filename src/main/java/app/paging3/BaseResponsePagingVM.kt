/*
 * Loads a PagingData list page by page for a Mavericks view model whose fetch returns a raw
 * RESPONSE type. refreshWith and loadNextPageWith check for overlapping work, set isRefresh, and
 * call loadData, which maps each Async value onto the paging status. A successful RESPONSE becomes
 * a PagingResponse, is merged by mergePagingData, and is passed with the raw response to
 * withResponse. Refresh and load-more jobs have separate parents, so a refresh can cancel only the
 * load-more work.
 */
package app.paging3

import androidx.annotation.CallSuper
import app.common.UniqueItem
import app.paging.PagingData
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paging2.PagingRequestParam
import paging2.PagingResponse

abstract class BaseResponsePagingVM<S : MavericksState, RESPONSE, T : UniqueItem>(
    initialState: S
) : BaseViewModel<S>(initialState), Retryable {
    /**
     * Parent of page-1 loads; while one of its children is active, another refresh is refused.
     */
    private val refreshScope = SupervisorJob()
    /**
     * Parent of next-page loads; it is cancelled at the start of each refresh.
     */
    private val loadMoreScope = SupervisorJob()


    @Suppress("BlockingMethodInNonBlockingContext")
    protected abstract suspend fun fetchPage(state: S, param: PagingRequestParam<T>): Flow<RESPONSE>

    protected abstract fun RESPONSE.toPagingResponse(): PagingResponse<T>

    private fun loadData(param: PagingRequestParam<T>, mapper: ((RESPONSE) -> PagingResponse<T>)?) {
        // The job goes under refreshScope only when the request's loadPage is 1, so a next-page
        // request for page 1 also counts as a refresh.
        val handler = if (param.loadPage == 1) refreshScope else loadMoreScope
        viewModelScope.launch(Dispatchers.Default + handler) {
            val currentState = awaitState()
            //重试，加载中
            if (currentState.getPagingData().state is Loading<*>) return@launch


            val seq = fetchPage(currentState, param)

            seq.execute(Dispatchers.Default) { data ->
                val pagingData = getPagingData()

                when (data) {
                    Uninitialized -> {
                        withPagingData(pagingData.copy(state = Uninitialized))
                    }

                    is Loading -> {
                        withPagingData(pagingData.copy(state = Loading()))
                    }

                    is Success -> {
                        val httpResponse = data()
                        // An explicit mapper wins over toPagingResponse. refresh and loadNextPage
                        // pass null, so they always use the default unless a subclass calls the
                        // With variants.
                        val transformResponse = mapper?.invoke(httpResponse) ?: httpResponse.toPagingResponse()
                        // withResponse applies the result instead of withPagingData, so the
                        // subclass can also store the raw response; the merged PagingData already
                        // carries the Success status.
                        withResponse(mergePagingData(pagingData, transformResponse), httpResponse)
                    }

                    is Fail -> withPagingData(pagingData.copy(state = Fail(data.error)))
                }
            }
        }
    }

    /**
     * Builds the next PagingData from the old one. Each field the response leaves null keeps its
     * old value: an old nextPage of 3 with a null nextPage in the response stays 3. A null
     * response returns the old data, status included, and the list is replaced rather than
     * appended to.
     */
    protected fun mergePagingData(
        oldPageData: PagingData<T>,
        pagingResponse: PagingResponse<T>?,
    ): PagingData<T> {
        val newPagingData = oldPageData.copy(
            nextPage = pagingResponse?.nextPage ?: oldPageData.nextPage,
            totalPage = pagingResponse?.totalPage ?: oldPageData.totalPage,
            totalCount = pagingResponse?.totalCount ?: oldPageData.totalCount,
            emptyPage = pagingResponse?.emptyFirstPage ?: oldPageData.emptyPage,
            hasMore = pagingResponse?.hasMore ?: oldPageData.hasMore,
            list = pagingResponse?.list ?: oldPageData.list,
            state = if (pagingResponse != null) Success(pagingResponse) else oldPageData.state
        )
        return newPagingData
    }

    abstract fun S.getPagingData(): PagingData<T>

    protected abstract fun S.withPagingData(pagingData: PagingData<T>): S

    protected abstract fun S.withResponse(pagingData: PagingData<T>, response: RESPONSE): S

    protected fun loadNextPageWith(mapper: ((RESPONSE) -> PagingResponse<T>)?) {
        // Skips while a load-more is running. Unlike the refresh path, it does not check hasMore
        // before toState builds the request.
        if (loadMoreScope.children.any { it.isActive }) return

        withState { s ->
            val pagingData = s.getPagingData()
            // From the state the reducer gets: an answer applied since withState read it stays.
            setState { withPagingData(getPagingData().copy(isRefresh = false)) }
            loadData(pagingData.toState(), mapper)
        }
    }

    protected fun refreshWith(mapper: ((RESPONSE) -> PagingResponse<T>)?) {
        // A refresh drops pending load-more requests first, and a Loading status left by a
        // load-more (isRefresh false) does not hold it back. It is then skipped if another refresh
        // is still active.
        loadMoreScope.cancelChildren()
        //有刷新任务在执行
        if (refreshScope.children.any { it.isActive }) return

        withState { s ->
            val pagingData = s.getPagingData()
            setState {
                val p = getPagingData()
                withPagingData(p.copy(isRefresh = true, state = if (!p.isRefresh && p.state is Loading<*>) Uninitialized else p.state))
            }
            loadData(pagingData.firstPageState(), mapper)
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
        loadNextPageWith(null)
    }

    @CallSuper
    override fun refresh() {
        refreshWith(null)
    }

}
