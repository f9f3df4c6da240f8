/*
 * Lays out a two-tab post picker in Compose: a top bar, a row of tab chips, and a pager whose
 * pages are PostsListPage instances for the MyPosts and MyCollect types. The selected tab is held
 * as a string resource id, and a LaunchedEffect turns it into a page index and scrolls the pager,
 * which users cannot swipe. Each list page gets its own Mavericks view model keyed by its type and
 * refreshes it on entering composition. Each page also sends searches from its text field to that
 * view model, loads further pages as the list scrolls, and reports a chosen post through action as
 * an OnItemSelect intent.
 */
package postspage

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.BasicTextField
import app.compose.TextWidgets.SingleText
import app.compose.topBarWithResource
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.data.entity.select.posts.SelectPostsType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberTextFieldInput
import game.hero.ui.element.compose.page.select.posts.SelectPostsActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.select.posts.SelectPostTabArgs
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs
import ui.modifier.clickableCustom

/**
 * The post picker: a tab of the user's own posts and a tab of the posts they saved, each with its
 * own search and paged list; choosing a post hands it to the activity.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectPostsPage(action: (SelectPostsActivity.Intent) -> Unit, args: SelectPostsArgs) {
    val colors = LocalThemeColors.current
    // The order of these ids fixes the page mapping: index 0 is the own-posts tab and index 1 the
    // saved tab, matching the when in the pager below.
    val list = remember { listOf(R.string.string_select_posts_my, R.string.string_select_posts_collect) }
    // The page count is read from list, so the pager has exactly as many pages as there are tab
    // ids, here two.
    val pagerState = rememberPagerState { list.size }
    // Holds the selected tab's string id, as the other pickers do; the pager follows it.
    val selectedIndex = remember { mutableStateOf(list[0]) }
    // Keyed on the selected id, so a tap on a different tab restarts the effect, and indexOf maps
    // the id back to its page; the collect id, for example, gives 1. Tapping the tab that is
    // already selected leaves the key unchanged and scrolls nothing.
    LaunchedEffect(selectedIndex.value) {
        pagerState.animateScrollToPage(list.indexOf(selectedIndex.value))
    }
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top
    ) {
        topBarWithResource(R.string.string_select_posts_title)
        // Tapping a chip writes its string id into selectedIndex, which both recolors the chips
        // and triggers the scroll effect above.
        TabView(list, selectedIndex.value) { selectedIndex.value = it }
        // Swiping is off, so the page changes only through the tab row and the shown page always
        // matches selectedIndex.
        HorizontalPager(state = pagerState, userScrollEnabled = false) {
            // Any other page index would show nothing; with two ids in list only 0 and 1 occur.
            when (it) {
                0 -> PostsListPage(action, SelectPostTabArgs(SelectPostsType.MyPosts, args))
                1 -> PostsListPage(action, SelectPostTabArgs(SelectPostsType.MyCollect, args))
            }
        }
    }
}

/**
 * Draws one chip per string id. The chip whose id equals selectedIndex is filled with the primary
 * color and its text drawn in the background color. The ids double as lazy item keys, so they must
 * be distinct.
 */
@Composable
private fun TabView(list: List<Int>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    val sizeInfo = LocalSizeInfo.current
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sizeInfo.horizontalPadding, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        items(list.size, key = { list[it] }) {
            val colors = LocalThemeColors.current
            val isSelected = selectedIndex == list[it]
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isSelected) colors.primary else colors.surface)
                    .clickableCustom { onSelect(list[it]) }
            ) {
                Text(
                    text = stringResource(list[it]),
                    color = if (isSelected) colors.background else colors.textSecondary,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * Shows one tab's content: a search box above a paged, lazily drawn list of posts, all driven by
 * the view model built for tabArgs.
 */
@Composable
private fun PostsListPage(action: (SelectPostsActivity.Intent) -> Unit, tabArgs: SelectPostTabArgs) {
    // One view model per tab, keyed by the type's key.
    val viewModel = mavericksViewModel<SelectPostsViewModel, SelectPostsState>(
        keyFactory = { tabArgs.selectPostsType.key },
        argsFactory = { tabArgs }
    )
    // Runs each time this page enters composition and whenever its type changes, so the first page
    // is requested as soon as the tab is shown.
    LaunchedEffect(tabArgs.selectPostsType) {
        viewModel.refresh()
    }
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier
                .padding(horizontal = sizeInfo.horizontalPadding)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.surface)
                .padding(start = 31.dp, end = 31.dp, top = 26.dp, bottom = 26.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.drawable.ic_common_search3),
                "",
                colorFilter = ColorFilter.tint(colors.iconTint),
                modifier = Modifier.size(48.dp)
            )
            // The typed text is held here, not in SelectPostsState, so the view model's
            // searchWords changes only when a search is submitted.
            val text = rememberTextFieldInput()
            // Used to drop focus from the field when a search is sent.
            val focusManager = LocalFocusManager.current
            // The search goes out on the IME search action only.
            BasicTextField(
                text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 31.dp),
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 44.sp),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    focusManager.clearFocus()
                    viewModel.search(text.value)
                })
            )
        }
        // Only pagingData is observed, so a change to searchWords alone does not recompose this
        // list.
        val posts = viewModel.collectAsState { it.pagingData }
        // Hands loadNextPage to loadMoreEffect together with this list's state; the state it
        // returns is the one the LazyColumn uses.
        val listState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            state = listState,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each post's id serves as its lazy item key, so ids must be unique across all loaded
            // pages.
            val data = posts.value.list
            items(count = data.size, key = { data[it].id }) {
                val info = data[it]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = sizeInfo.horizontalPadding)
                        .padding(top = 50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(27.dp)
                    ) {
                        // A post without a title shows the start of its text instead.
                        SingleText(info.title?.takeIf { t -> t.isNotBlank() } ?: info.content, colors.textPrimary, 44.sp, fontWeight = FontWeight.SemiBold)
                        // Both counts share one line: each is formatted by its own string
                        // resource, and the two are joined with two spaces.
                        SingleText(
                            stringResource(R.string.string_select_posts_read_number, info.readCount) + "  " +
                                stringResource(R.string.string_select_posts_like_number, info.likeCount),
                            colors.iconTint,
                            34.sp
                        )
                    }
                    Spacer(Modifier.width(20.dp))
                    // Only this bordered select chip, not the whole row, sends OnItemSelect with
                    // the post's info to the activity.
                    Box(
                        modifier = Modifier
                            .border(1.dp, colors.accent, RoundedCornerShape(8.dp))
                            .clickable { action(SelectPostsActivity.Intent.OnItemSelect(info)) }
                    ) {
                        Text(
                            stringResource(R.string.string_common_select),
                            color = colors.accent,
                            modifier = Modifier.padding(horizontal = 42.dp, vertical = 10.dp),
                            fontSize = 32.sp
                        )
                    }
                }
            }
            // Adds the paging status footer after the posts, with loadNextPage as its retry. The
            // status is passed as a lambda, so it is read when the footer draws rather than here.
            itemPagingStatusWithDefaults({ posts.value.status }, viewModel::loadNextPage)
        }
    }
}
