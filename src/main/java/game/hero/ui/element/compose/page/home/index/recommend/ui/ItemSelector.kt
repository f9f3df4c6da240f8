/*
 * Reads only the status info of the recommend state's paging data, leaving the item list aside.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import app.index.recommend.IndexRecommendState
import app.paging.PagingData

private object ItemSelector : (IndexRecommendState) -> PagingData.StatusInfo {
    override fun invoke(it: IndexRecommendState): PagingData.StatusInfo {
        return it.pagingData.status
    }
}
