package app.homerank

import androidx.compose.runtime.Composable
import game.hero.data.repository.store.StoreRankingType
import game.hero.ui.element.compose.page.home.rank.HomeRankFrag
import homerank.HomeRankHostPage

object HomeRankPageSingletons {
    /**
     * The onIntent callback is forwarded to the hot page unchanged.
     */
    val contentLambda: @Composable ((HomeRankFrag.Intent) -> Unit) -> Unit = { onIntent ->
        HomeRankHostPage(onIntent)
    }
    /**
     * The intent callback is ignored here. The store page receives only the ranking type.
     */
    val downloadTabLambda: @Composable ((HomeRankFrag.Intent) -> Unit) -> Unit = {
        RankingTypeTab.HomeRankStorePage(StoreRankingType.Download)
    }
    val incomeTabLambda: @Composable ((HomeRankFrag.Intent) -> Unit) -> Unit = {
        RankingTypeTab.HomeRankStorePage(StoreRankingType.Income)
    }
    /**
     * Renders nothing.
     */
    val emptyLambda: @Composable () -> Unit = {
    }
}
