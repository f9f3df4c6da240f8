/*
 * Builds cold flows around suspend API calls. Each flow first calls the subclass's fetchToken if a
 * token is needed and no "token" entry is in the in-memory cache, then runs the request block and
 * maps its result, all on Dispatchers.IO. An ApiException with code 10004 removes the cached token
 * and is rethrown to the collector. The paging builders add each mapped page to
 * pagingParam.oldList and keep only the first item for each uniqueId, so the caller gets the whole
 * list loaded so far.
 */
package paging

import app.common.UniqueItem
import app.response.ApiResult
import app.response.PagingResponse as PageResult
import apierror.ApiException
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.query.PageParam

abstract class BasePagingRepository {
    /**
     * Used for plain list responses with no totals, so totalPage and totalCount are Int.MAX_VALUE
     * and paging stops only when a page comes back empty. For example, loadPage 2 returning 20
     * items gives curPage 2, nextPage 3 and hasMore true.
     */
    fun <RESP, E : UniqueItem> flowPagingOf(
        pagingParam: PagingRequestParam<E>,
        mapper: (RESP) -> E,
        listMapper: (List<E>) -> List<E> = { it },
        needToken: Boolean = true,
        block: suspend (PageParam) -> List<RESP>
    ): Flow<PagingResponse<E>> {

        // 映射数据
        val mappedFlow = createFlow<List<RESP>, List<E>>(
            mapper = { lst -> lst.map(mapper) },
            needToken, block = {
                block(pagingParam.toPagingRequest())
            }
        )

        return mappedFlow.map { resp ->
            val mappedList = pagingParam.oldList + resp.filterNotNull()

            // Here listMapper gets the old and new items together, while flowPagingOf2 passes it
            // only the new page.
            PagingResponse<E>(
                curPage = pagingParam.loadPage,
                nextPage = pagingParam.loadPage + 1,
                totalPage = Int.MAX_VALUE,
                totalCount = Int.MAX_VALUE,
                hasMore = resp.isNotEmpty(),
                list = listMapper(mappedList).distinctBy { it.uniqueId }
            )
        }
    }

    /**
     * Paging values come from the server response, so hasMore is curPage < totalPage. For example,
     * page 3 of 3 gives hasMore false.
     */
    fun <RESP, E : UniqueItem> flowPagingOf2(
        pagingParam: PagingRequestParam<E>,
        mapper: (RESP) -> E,
        listMapper: (List<E>) -> List<E> = { it },
        needToken: Boolean = true,
        block: suspend (PageParam) -> PageResult<RESP>
    ): Flow<PagingResponse<E>> {
        // 映射数据
        val mappedFlow = createFlow<PageResult<RESP>, PagingResponse<E>>(
            mapper = { pageResp ->
                val curOldList = pagingParam.oldList
                val mappedItems = pageResp.list.mapNotNull { mapper(it) }
                val mappedList = curOldList + listMapper(mappedItems)

                PagingResponse<E>(
                    curPage = pageResp.curPage,
                    nextPage = pageResp.curPage + 1,
                    totalPage = pageResp.totalPage,
                    totalCount = pageResp.totalCount,
                    hasMore = pageResp.curPage < pageResp.totalPage,
                    list = mappedList.distinctBy { it.uniqueId }
                )
            }, needToken, block = {
                block(pagingParam.toPagingRequest())
            }
        )
        return mappedFlow
    }

    fun <RESP, E> flowOf(
        mapper: (RESP) -> E,
        needToken: Boolean = true,
        block: suspend () -> RESP
    ): Flow<E> {
        return createFlow(mapper, needToken, block = block)
    }

    fun flowOf(
        needToken: Boolean = true,
        block: suspend () -> ApiResult
    ): Flow<Unit> {
        // The ApiResult is dropped, and one Unit is emitted once the call finishes without an
        // exception.
        return createFlow<ApiResult, Unit>({ /* ignore */ }, needToken, block = block)
    }

    private fun <RESP, E> createFlow(
        mapper: (RESP) -> E,
        needToken: Boolean,
        block: suspend () -> RESP
    ): Flow<E> {
        return flow {
            if (needToken && CacheMemoryStaticUtils.get<String>("token") == null) {
                fetchToken()
            }
            // The single Unit makes the map below run block once per collection, after the token
            // check.
            emit(Unit)
        }
            .map { mapper(block()) }
            .catchTokenException()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The error is rethrown after the token is removed, so the collector still sees the failure,
     * and the next flow that needs a token fetches a new one.
     */
    private fun <T> Flow<T>.catchTokenException() = catch {
        if (it is ApiException && it.code == 10004) {
            CacheMemoryStaticUtils.remove("token")
        }
        throw it
    }

    protected abstract suspend fun fetchToken(): String
}
