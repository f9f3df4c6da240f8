/*
 * Declares a contract that, given paging parameters and an input string, returns a flow of paged
 * user search results.
 */
package app.paging2

import app.user3.SearchUserResult
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

interface PagingRepository {
    //按输入内容分页加载
    fun loadPagedRecords(pagingParam: PagingRequestParam<SearchUserResult>, input: String): Flow<PagingResponse<SearchUserResult>>
}
