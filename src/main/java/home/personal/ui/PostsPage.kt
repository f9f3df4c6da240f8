/*
 * Shows a three-tab personal screen: a row of tabs above a horizontal pager whose pages are
 * two-column staggered grids of published posts, collected posts and comments. The selected tab
 * and the pager position stay in step through two effects. Tapping a tab stores its string
 * resource id, which scrolls the pager, and a settled swipe writes that page's id back. Each grid
 * gets an activity-scoped Mavericks view model with a fixed key and the keyword as args, refreshes
 * it when the page is composed, collects its pagingData and asks for the next page from the grid
 * state and from the paging footer.
 */
package home.personal.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.ui.element.compose.common.ext.staggeredItemPagingStatusWithDefaults
import game.hero.ui.element.traditional.R
import app.ui.compose.GridItem
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.personal.PersonalCollectPostListUS
import app.personal.PersonalCollectPostListViewModel
import app.personal.PersonalPostsCommentListUS
import app.personal.PersonalPostsCommentViewModel
import app.personal.PersonalPostsListUS
import app.personal.PersonalPostsListViewModel

/**
 * The keyword is passed unchanged to all three pages, which hand it to their view models as args.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostsPage(
    keyword: String?
) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current

    // String resource ids serve as both tab labels and tab identities, and their list index is the
    // pager page. The order here must match the when branches below: index 0 publishes, 1
    // collects, 2 comments.
    val pages = remember {
        listOf(
                R.string.string_personal_posts_send_tab_posts,
                R.string.string_personal_collections_tab,
                R.string.string_personal_posts_comment_on_tab_posts
        )
    }
    // Holds the selected tab's resource id, not its index, and starts on the first tab.
    val selectedPage = remember { mutableStateOf(pages[0]) }

    // The page count comes from the tab list, so here it is 3.
    val pagerState = rememberPagerState { pages.count() }
    // Tapping the collections tab sets its id, indexOf turns it into 1, and scrollToPage jumps
    // there without animation.
    LaunchedEffect(selectedPage.value) {
        pagerState.scrollToPage(pages.indexOf(selectedPage.value))
    }
    // Keeps the selected tab in step with the page the pager settles on after a swipe.
    LaunchedEffect(pagerState.settledPage) {
        // If the swipe lands on the tab already selected, the value written is equal to the
        // current one, so the state does not change and the first effect does not run again.
        selectedPage.value = pages[pagerState.settledPage]
    }

    Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(31.dp))

        // Tabs share the horizontal padding from LocalSizeInfo, so they line up with other screens
        // that read it.
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            horizontal = sizeInfo.horizontalPadding
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // Each tab gets the current selection so it can draw its own selected look, and its
            // callback writes the chosen id back. A 15dp gap follows every tab, including the last
            // one.
            for (page in pages) {
                PersonalTab(page, selectedPage.value) { selectedPage.value = it }
                Spacer(modifier = Modifier.width(15.dp))
            }
        }
        Spacer(modifier = Modifier.height(31.dp))
        // weight(1f) gives the pager all the Column height left after the tab row and the two 31dp
        // spacers.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) {
            when (it) {
                0 -> PublishList(keyword)
                1 -> CollectPostList(keyword)
                2 -> CommentLis(keyword)
                else -> Spacer(modifier = Modifier.fillMaxSize().background(colors.background))
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PublishList(keyword: String?) {
    // With a fixed key, every composition in the same activity gets the same instance, so list
    // state survives swiping away and back.
    val viewModel = mavericksActivityViewModel<PersonalPostsListViewModel, PersonalPostsListUS>(
            keyFactory = { "PersonalPostsListVM" },
            argsFactory = { keyword }
    )
    // The constant key makes this run once each time the page enters composition. A page the pager
    // disposed and later composes again is therefore refreshed.
    LaunchedEffect("PersonalPostsListVM") {
        viewModel.refresh()
    }

    // The page recomposes only when the pagingData slice of the state changes.
    val pagingData = viewModel.collectAsState { it.pagingData }
    // loadMoreEffect ties this grid's scroll state to loadNextPage, so scrolling can trigger the
    // next page without a tap.
    val lazyGridState =
            rememberLazyStaggeredGridState().loadMoreEffect(viewModel::loadNextPage)
    LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = 42.dp),
            state = lazyGridState,
            verticalItemSpacing = 22.dp,
            horizontalArrangement = Arrangement.spacedBy(22.dp)
    ) {
        // The header is left out while the list is empty. FullLine makes it span both columns
        // above the posts.
        if (pagingData.value.list.isNotEmpty()) {
            item(key = "top", span = StaggeredGridItemSpan.FullLine) {
                Text(
                        modifier = Modifier
                            .padding(start = 1.dp, bottom = 20.dp),
                        text = stringResource(
                                id = R.string.string_personal_posts_send_summary_posts
                        ),
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Default,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xff3d3d3d)
                )
            }
        }
        // Keys come from postsId, so each must be unique in this grid and must not equal the
        // header key "top".
        items(
                items = pagingData.value.list,
                key = { it.postsId }
        ) {
            // The published list passes false here, while the collected list passes true.
            GridItem(it, false)
        }
        // This adds the paging status footer for loading, error or end states. Its callback
        // requests the next page as well, for example on retry.
        staggeredItemPagingStatusWithDefaults(pagingData = pagingData.value) {
            viewModel.loadNextPage()
        }
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CollectPostList(keyword: String?) {
    // This uses the same pattern as the published list but with its own key, so the two grids keep
    // separate view models and paging state.
    val viewModel = mavericksActivityViewModel<PersonalCollectPostListViewModel, PersonalCollectPostListUS>(
            keyFactory = { "PersonalCollectPostListVM" },
            argsFactory = { keyword }
    )
    // Collected posts are reloaded whenever this page is composed again, so changes made elsewhere
    // show up.
    LaunchedEffect("PersonalCollectPostListVM") {
        viewModel.refresh()
    }

    val pagingData = viewModel.collectAsState { it.pagingData }
    val state = rememberLazyStaggeredGridState().loadMoreEffect(viewModel::loadNextPage)
    LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = 42.dp),
            state = state,
            verticalItemSpacing = 22.dp,
            horizontalArrangement = Arrangement.spacedBy(22.dp)
    ) {
        if (pagingData.value.list.isNotEmpty()) {
            item(key = "top", span = StaggeredGridItemSpan.FullLine) {
                Text(
                        modifier = Modifier
                            .padding(start = 1.dp, bottom = 20.dp),
                        text = stringResource(id = R.string.string_personal_collect_summary_posts),
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Default,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xff3d3d3d)
                )
            }
        }
        items(
                items = pagingData.value.list,
                key = { it.postsId }
        ) {
            // The only differences from the published grid are this true flag and the header text.
            GridItem(it, true)
        }
        staggeredItemPagingStatusWithDefaults(pagingData = pagingData.value) {
            viewModel.loadNextPage()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CommentLis(keyword: String?) {
    // This view model is keyed apart from the two post lists, and its items are comments rather
    // than posts.
    val viewModel = mavericksActivityViewModel<PersonalPostsCommentViewModel, PersonalPostsCommentListUS>(
            keyFactory = { "PersonalPostsCommentListVM" },
            argsFactory = { keyword }
    )
    LaunchedEffect("PersonalPostsCommentListVM") {
        viewModel.refresh()
    }

    val pagingData = viewModel.collectAsState { it.pagingData }
    val state = rememberLazyStaggeredGridState().loadMoreEffect(viewModel::loadNextPage)
    LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = 42.dp),
            state = state,
            verticalItemSpacing = 22.dp,
            horizontalArrangement = Arrangement.spacedBy(22.dp)
    ) {
        if (pagingData.value.list.isNotEmpty()) {
            item(key = "top", span = StaggeredGridItemSpan.FullLine) {
                // Unlike the other headers, this one fills the width and shifts 5dp left with no
                // start padding.
                Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(x = (-5).dp, y = 0.dp)
                            .padding(start = 0.dp, bottom = 20.dp),
                        text = stringResource(
                                id = R.string.string_personal_posts_comment_on_summary_posts
                        ),
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Default,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xff3d3d3d)
                )
            }
        }
        // Keyed by the comment id rather than postsId; each key must be unique within this grid.
        items(
                items = pagingData.value.list,
                key = { it.id }
        ) {
            // Comments use their own item layout instead of GridItem.
            PostsCommentGridItem(info = it)
        }

        // The footer and retry path work the same way as in the two post grids.
        staggeredItemPagingStatusWithDefaults(pagingData = pagingData.value) {
            viewModel.loadNextPage()
        }

    }
}
