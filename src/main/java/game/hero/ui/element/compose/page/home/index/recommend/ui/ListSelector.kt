package game.hero.ui.element.compose.page.home.index.recommend.ui

import app.index.recommend.IndexRecommendState
import index.model.IndexItemRef

/**
 * Selects the current paged item list from the recommend state.
 */
private object ListSelector : (IndexRecommendState) -> List<IndexItemRef> {
    override fun invoke(it: IndexRecommendState): List<IndexItemRef> {
        return it.pagingData.list
    }
}
