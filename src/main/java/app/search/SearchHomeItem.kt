package app.search

import game.hero.data.entity.apk.SearchApkInfo

/**
 * One group of search results and whether the server has more of them.
 */
data class SearchHomeItem(
    val hasMore: Boolean,
    val list: List<SearchApkInfo>,
)
