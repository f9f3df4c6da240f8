package app.homerank

import androidx.compose.runtime.Composable
import game.hero.data.repository.store.StoreRankingType
import game.hero.ui.element.compose.page.home.rank.HomeRankFrag

object HomeRankPageSingletons {
    /**
     * The onIntent callback is forwarded to RankTabContent unchanged.
     */
    val contentLambda: @Composable ((HomeRankFrag.Intent2) -> Unit) -> Unit = { onIntent ->
        RankTabContent(onIntent)
    }
    /**
     * The intent callback is ignored here. RankingTypeTab receives only the ranking type.
     */
    val downloadTabLambda: @Composable ((HomeRankFrag.Intent2) -> Unit) -> Unit = {
        RankingTypeTab(StoreRankingType.Download)
    }
    val incomeTabLambda: @Composable ((HomeRankFrag.Intent2) -> Unit) -> Unit = {
        RankingTypeTab(StoreRankingType.Income)
    }
    /**
     * Renders nothing.
     */
    val emptyLambda: @Composable () -> Unit = {
    }
}
