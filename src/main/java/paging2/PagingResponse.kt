/*
 * One page of results plus paging counters; emptyFirstPage flags page 1 returning no items.
 */
package paging2

data class PagingResponse<T>(
    val curPage: Int,
    val nextPage: Int,
    val totalPage: Int,
    val totalCount: Int,
    val hasMore: Boolean,
    val list: List<T>
) {

    val emptyFirstPage: Boolean = curPage == 1 && list.isEmpty()

    companion object
}
