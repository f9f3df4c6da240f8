/*
 * Carries the state for loading one page, treating page 1 as the first, and turns it into a query
 * parameter.
 */
package paging2

import app.common.UniqueItem
import app.query.PageParam

data class PagingRequestParam<T : UniqueItem>(
    val loadPage: Int,
    val pageSize: Int,
    val oldList: List<T>,
    val lastId: String?
) {


    fun isFirstPage() = loadPage == 1

    fun toPagingRequest() = PageParam(loadPage, pageSize, lastId)
}
