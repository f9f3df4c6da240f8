package home.index.ui

import androidx.compose.runtime.Composable
import game.hero.ui.element.compose.page.home.index.recommend.ui.indexRecommendPage
import home.index.section.sectionOnePage
import home.index.section.sectionTwoPage

/**
 * 首页 Tab 内容可组合项集合。
 */
object HomeIndexComposables {
    /**
     * Each tab body is stored as a ready lambda, so callers pass it around without wrapping it.
     */
    val recommendPageContent: @Composable () -> Unit = {
        indexRecommendPage()
    }

    val sectionOneContent: @Composable () -> Unit = {
        sectionOnePage()
    }

    val sectionTwoContent: @Composable () -> Unit = {
        sectionTwoPage()
    }

    val placeholderContent: @Composable () -> Unit = {
        // 空内容占位
    }

    /**
     * An index out of range, or a tab with no pageBlock, renders nothing instead of throwing.
     */
    val categoryListContent: @Composable (Int) -> Unit = { index ->
        tabs.getOrNull(index)?.pageBlock?.invoke()
    }
}
