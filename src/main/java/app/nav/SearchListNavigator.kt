/*
 * Starts SearchListActivity with the search words and the isOfficial flag packed into
 * SearchListArgs. The words are passed as given, even when empty.
 */
package app.nav

import game.hero.ui.element.traditional.page.search.list.SearchListActivity
import game.hero.ui.holder.impl.search.list.SearchListArgs

object SearchListNavigator {
    fun openSearch(searchWords: String, isOfficial: Boolean) {
        SearchListActivity.start(
            SearchListArgs(
                searchWords = searchWords,
                isOfficial = isOfficial,
            ),
        )
    }
}
