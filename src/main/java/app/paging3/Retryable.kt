package app.paging3

/**
 * Implementers expose loading the next page and refreshing from the first page as two separate
 * operations.
 */
interface Retryable {
    fun loadNextPage()
    fun refresh()
}
