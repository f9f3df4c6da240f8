/*
 * Reads from the recommend state whether its paging data is in a refresh load.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import app.index.recommend.IndexRecommendState

private object FlagSelector : (IndexRecommendState) -> Boolean {
    override fun invoke(it: IndexRecommendState): Boolean {
        return it.pagingData.isRefreshLoading()
    }
}
