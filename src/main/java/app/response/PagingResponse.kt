/*
 * Carries one page of items along with its page and count totals.
 */
package app.response

data class PagingResponse<T>(
    val list: List<T>,
    val curPage: Int,
    val totalPage: Int,
    val totalCount: Int
) {
    /**
     * Builds a page of another item type from the whole response while keeping curPage, totalPage
     * and totalCount.
     */
    fun <T2> map(listBlock: (PagingResponse<T>) -> List<T2>) =
        PagingResponse(listBlock(this), curPage, totalPage, totalCount)

    override fun toString() =
        "RespResponsePaging(list=$list, curPage=$curPage, totalPage=$totalPage, totalCount=$totalCount)"
}
