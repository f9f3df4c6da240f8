/*
 * Builds the home index screen as a column holding a top bar, a tab row and a horizontal pager.
 * The pager state is the single source of the selected page. The tab row reads the current page
 * through derived state to highlight a tab and place its indicator. Tab clicks scroll the pager
 * with an animation launched in a coroutine scope tied to the composition. The tab list is built
 * lazily once and also sets the pager's page count.
 */
package home.index.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import game.hero.ui.element.traditional.R
import home.topbar.HomeTopBarContent
import kotlinx.coroutines.launch
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import ui.modifier.tabIndicatorOffset

/**
 * The order of this list sets tab order and page indices, and its size is the pager's page count,
 * so these three entries map to pages 0, 1 and 2.
 */
internal val tabs by lazy {
    listOf(
        TabConfig(
            tabRes = R.string.string_index_tab_recommend,
            pageBlock = HomeIndexComposables.recommendPageContent
        ),
        TabConfig(
            tabRes = R.string.string_index_tab_newest,
            pageBlock = HomeIndexComposables.sectionOneContent
        ),
        TabConfig(
            tabRes = R.string.string_index_tab_reserve,
            pageBlock = HomeIndexComposables.sectionTwoContent
        )
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeIndexPage() {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HomeTopBarContent()
        // The page-count lambda reads tabs.size, so the pager has exactly one page per Tab drawn
        // below and tabPositions[pageIndex] stays in range.
        val pagerState = rememberPagerState { tabs.size }
        val coroutineScope = rememberCoroutineScope()
        // remember keeps one derived state across recompositions, and readers of pageIndex
        // recompose when the computed page index changes.
        val pageIndex by remember {
            derivedStateOf { pagerState.currentPage }
        }
        // The indicator looks up the tab position of the current page and hands it, with 50.dp, to
        // the custom tabIndicatorOffset modifier.
        TabRow(
            selectedTabIndex = pageIndex,
            modifier = Modifier.fillMaxWidth()
                .height(113.dp)
                .background(colors.background)
                .padding(horizontal = sizeInfo.horizontalPadding),
            backgroundColor = colors.background,
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pageIndex], 50.dp)
                        .height(11.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(colorResource(R.color.colorAccent))
                )
            },
            divider = HomeIndexComposables.placeholderContent,
        ) {
            // Both selected and enabled compare against pageIndex, so the tab for the current page
            // is highlighted and cannot be clicked again.
            tabs.forEachIndexed { index, tab: TabConfig ->
                Tab(
                    selected = index == pageIndex,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in a launched coroutine;
                            // the remembered scope is cancelled when this composable leaves
                            // composition.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    enabled = index != pageIndex,
                    selectedContentColor = colorResource(R.color.colorAccent),
                    unselectedContentColor = colors.textSecondary,
                    content = {
                        Text(
                            text = stringResource(tab.tabRes),
                            fontSize = 50.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }
        }
        // weight(1f) gives the pager the height left below the top bar and the 113.dp tab row;
        // each page's index is passed to categoryListContent.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
                .fillMaxWidth(),
            pageContent = { HomeIndexComposables.categoryListContent(it) }
        )
    }
}
