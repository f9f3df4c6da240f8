package app.search

/**
 * The results a search word gives on the search home page: the store's group and the users' group.
 */
data class SearchSuggestion(
    val store: SearchHomeItem,
    val user: SearchHomeItem,
)
