/*
 * Holds the composable bodies for the home screen tabs: three fixed pages, an empty placeholder
 * and a lambda that renders a tab's page by its index.
 */
package home.index.ui

import androidx.compose.runtime.Composable
import game.hero.ui.element.compose.page.home.index.recommend.ui.IndexRecommendPage
import index.newest.page.IndexNewestPage
import index.newest.page.IndexReservePage

/**
 * 首页 Tab 内容可组合项集合。
 */
object HomeIndexComposables {
    val recommendPageContent: @Composable () -> Unit = {
        IndexRecommendPage()
    }

    val sectionOneContent: @Composable () -> Unit = {
        IndexNewestPage()
    }

    val sectionTwoContent: @Composable () -> Unit = {
        IndexReservePage()
    }

    val placeholderContent: @Composable () -> Unit = {
        // 空内容占位
    }

    /**
     * An index outside tabs draws nothing instead of throwing, because getOrNull then gives null.
     */
    val categoryListContent: @Composable (Int) -> Unit = { index ->
        tabs.getOrNull(index)?.pageBlock?.invoke()
    }
}
