/*
 * Builds a ranked-lists screen: a top bar, a row of title tabs, and a horizontal pager below it
 * whose pages come from the private tabs list. The pager state is the single source of truth. A
 * tab click animates the pager to that page, and the pager's current page in turn picks the
 * selected tab, places the indicator and disables that tab. The action callback passes unchanged
 * into whichever page block is shown.
 */
package app.homerank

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
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.ui.element.compose.page.home.rank.HomeRankFrag
import game.hero.ui.element.traditional.R
import home.topbar.HomeTopBarContent
import kotlinx.coroutines.launch
import ui.modifier.tabIndicatorOffset

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeRankPage(action: (HomeRankFrag.Intent) -> Unit) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    // The page count is read from tabs.size, so each TabConfig adds both a tab and a page; with
    // the current list that is 3.
    val pagerState = rememberPagerState { tabs.size }
    // animateScrollToPage suspends, so click handlers launch it in this scope, which is cancelled
    // when the page leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Wrapping the index in derivedStateOf means readers are invalidated only when the page index
    // itself changes.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HomeTopBarContent()
        // The tab row has a fixed height of 113.dp, and its background and padding come from the
        // theme and size locals read above.
        TabRow(
            selectedTabIndex = currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .height(113.dp)
                .background(colors.background)
                .padding(horizontal = sizeInfo.horizontalPadding),
            backgroundColor = colors.background,
            indicator = { tabPositions ->
                Box(
                    Modifier
                        .tabIndicatorOffset(
                            tabPositions[currentPage],
                            50.dp
                        )
                        .height(11.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(colorResource(R.color.colorAccent))
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == currentPage,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        // The selected tab can't be clicked again
                        enabled = index != currentPage,
                        selectedContentColor = colorResource(R.color.colorAccent),
                        unselectedContentColor = colors.textSecondary,
                    ) {
                        Text(
                            text = stringResource(tab.tabRes),
                            fontSize = 50.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        )

        // weight(1f) gives the pager all the height left under the top bar and the tab row;
        // getOrNull renders nothing for a page index outside tabs.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
            tabs.getOrNull(page)?.pageBlock?.invoke(action)
        }
    }
}

// Tabs of the rank page, each with the content of its page
private val tabs by lazy {
    // Each tab pairs a title string resource with a composable page block that receives the action
    // callback: the hot list, then the download and income store rankings.
    listOf(
        TabConfig(R.string.string_home_rank_tab1, HomeRankPageSingletons.contentLambda),
        TabConfig(R.string.string_home_rank_tab2, HomeRankPageSingletons.downloadTabLambda),
        TabConfig(R.string.string_home_rank_tab3, HomeRankPageSingletons.incomeTabLambda),
    )
}

/**
 * pageBlock is a composable that receives the screen's intent callback, so each page can send
 * HomeRankFrag intents without its own reference.
 */
private data class TabConfig(val tabRes: Int, val pageBlock: @Composable (onIntent: (HomeRankFrag.Intent) -> Unit) -> Unit)
