/*
 * Builds a ranked-apps screen with a row of sort tabs and a filter button above a pager that holds
 * one page per sort. The tabs and the pager share pagerState. Tapping a tab animates the pager to
 * that page, and the tab whose index equals the current page is drawn as selected. User swiping is
 * turned off, so the tabs are the only way to change page. Each page gets its own view model,
 * keyed by its sort, and forwards changes from the shared filter view model into it. Each page
 * shows a paged list with pull-to-refresh and load-more, and tapping a row opens that apk's
 * detail.
 */
package homerank

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.error.ApkUiUtils
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.data.entity.index.GarviVexSort
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberRefreshState
import game.hero.ui.element.compose.page.home.rank.HomeRankFrag
import game.hero.ui.element.traditional.R
import garvivex.GarviVexFilterVM
import garvivex.GarviVexVM
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.loadmore.loadMoreEffect
import ui.modifier.clickableCustom
import app.homerank.RankSortLabelMap
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.compose.TextWidgets.SingleText
import app.compose.SSRGlideImage.loadImage
import app.compose.refreshIndicator

// tab label string resource per sort
private val rankIndexMap: Map<GarviVexSort, Int> by lazy {
    // mapOf keeps insertion order, so the keys come out in the order RankSortLabelMap lists them.
    // That order fixes which tab index maps to which pager page.
    RankSortLabelMap()
}

/**
 * Holds all page selection internally and reaches its caller only once: it sends ShowFilter
 * through action when the filter area is tapped.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeRankHostPage(action: (HomeRankFrag.Intent) -> Unit) {
    val colors = LocalThemeColors.current
    val size = LocalSizeInfo.current
    // The list is remembered with no keys, so the tab order and the page count stay fixed for this
    // composition. A position in sortList is both the tab index and the page index.
    val sortList = remember { rankIndexMap.keys.toList() }

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The page count is read from sortList.size, so an empty label map gives zero pages and no
        // tabs.
        val pagerState = rememberPagerState { sortList.size }

        val scope = rememberCoroutineScope()

        // Reading currentPage through derivedStateOf means the tab items recompose only when the
        // page index changes, not on every frame of a scroll animation.
        val curPage by remember {
            derivedStateOf {
                pagerState.currentPage
            }
        }

        // 有水平列表
        Row(
            Modifier
                .fillMaxWidth()
                .background(colors.background)
                .height(height = 108.dp),
            Arrangement.Start, Alignment.CenterVertically
        ) {

            // weight(1f) gives the tabs whatever width is left after the fixed 177dp filter area.
            LazyRow(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = size.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(28.dp)
            ) {

                // The keys are positions, not sorts, which holds only because sortList never
                // changes after the first composition.
                itemsIndexed(
                    items = sortList,
                    key = { index, _ -> index }
                ) { index, sort ->
                    HotTabItem(
                        selected = curPage == index,
                        textRes = rankIndexMap.getValue(sort),
                        onClick = {
                            scope.launch {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-bound scope rather than directly inside the click
                                // handler.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                }
            }

            // filter
            Modifier
                .width(width = 177.dp)
                .fillMaxHeight(1f)
                .background(color = colors.background)
                .clickableCustom {
                    // Nothing is filtered here. Each page picks up filter changes by observing
                    // GarviVexFilterVM.
                    action(HomeRankFrag.Intent.ShowFilter)
                }.let { m ->
                Row(
                    m,
                    Arrangement.Center,
                    Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_common_filter),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        colorFilter = ColorFilter.tint(color = colors.textPrimary)
                    )
                    Spacer(modifier = Modifier.width(width = 10.dp))
                    Text(
                        text = stringResource(id = R.string.string_index_rank_filter),
                        color = colors.textColor,
                        fontSize = 32.sp
                    )
                }
            }
        }

        //内容页
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->

            val sort = sortList[page]
            // Only the pages the pager composes build their list. Their view models are
            // activity-scoped, so a page that comes back gets the same instance again.
            GarviVexListPage(sort)
        }
    }
}

/**
 * A selected tab uses the accent color for its background and the theme background color for its
 * text. An unselected tab uses the border color with secondary text.
 */
@Composable
internal fun HotTabItem(selected: Boolean, textRes: Int, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val accent = colorResource(R.color.colorAccent)
    // These values are cached against selected only, so they are recomputed when selection flips
    // but not when the theme colors change while selection stays the same.
    val bg = remember(selected) {
        if (selected) accent else colors.borderColor
    }
    val color = remember(selected) {
        if (selected) colors.background else colors.textSecondary
    }

    Modifier
        .height(height = 66.dp)
        .clip(shape = RoundedCornerShape(8.dp))
        .background(color = bg)
        .clickableCustom(onClick = onClick)
        .padding(horizontal = 26.dp).let { m ->
        Box(
            m,
            Alignment.Center
        ) {
            // textRes is the label resource looked up from rankIndexMap for this tab's sort.
            val text = stringResource(id = textRes)

            Text(
                text = text,
                color = color,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * index is the zero-based position in the list, and the shown rank is index + 1, so index 0 shows
 * "1".
 */
@Composable
internal fun ApkItem(
    index: Int,
    apk: SimpleApkInfo14,
) {
    val colors = LocalThemeColors.current
    val size = LocalSizeInfo.current

    // The click handler comes before the paddings, so the padded area also opens the detail.
    // IntrinsicSize.Min lets the text column's fillMaxHeight match the tallest child, which is the
    // 178dp icon.
    val modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .background(color = colors.background)
        .clickableCustom(onClick = {
            IxreRixNavigator.openDetail(apk.apkId)
        }).padding(
        vertical = 28.dp, horizontal = 0.dp
    ).padding(
        end = size.horizontalPadding
    )

    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {

        // 序号
        Box(Modifier.width(100.dp), Alignment.Center) {
            Text(
                text = (index + 1).toString(),
                color = colors.textPrimary,
                fontSize = 44.sp
            )
        }

        // icon
        loadImage(
            apk.iconUrl,
            Modifier
                .size(size = 178.dp)
                .clip(RoundedCornerShape(20))
                .background(color = colors.placeholderBackground)
        )

        Spacer(modifier = Modifier.width(width = 28.dp))

        // SpaceAround spreads the label, the tag row and the count line evenly over the icon's
        // height, because this column takes the row's intrinsic height.
        Column(
            Modifier
                .fillMaxHeight(1f)
                .weight(1f),
            Arrangement.SpaceAround,
            Alignment.Start
        ) {

            SingleText(
                apk.label,
                colors.textPrimary,
                44.sp
            )

            Row(
                Modifier.fillMaxWidth(),
                Arrangement.spacedBy(16.dp),
                Alignment.Top
            ) {

                // Every entry in tagList gets its own bordered chip in a single row. This row does
                // not scroll.
                for (tag in apk.tagList) {
                    Box(
                        Modifier
                            .height(height = 48.dp)
                            .border(
                                width = 1.dp,
                                color = colors.borderColor,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 13.dp),
                        Alignment.Center
                    ) {

                        Text(
                            text = tag.value,
                            color = colors.textTertiary,
                            fontSize = 28.sp
                        )
                    }
                }
            }

            // The count text is built by ApkUiUtils from the whole apk object, not from one field.
            Text(
                text = ApkUiUtils.getPlayOrReserveCountStr(apk),
                color = colors.textSecondary,
                fontSize = 28.sp
            )
        }
    }
}

/**
 * Passing sort.value as keyFactory gives each sort its own activity-scoped GarviVexVM, and the
 * sort itself is passed as that view model's args. The filter view model has no key, so all pages
 * share one instance.
 */
@Composable
private fun GarviVexListPage(sort: GarviVexSort) {
    val viewModel: GarviVexVM = mavericksActivityViewModel(
        keyFactory = { sort.value },
        argsFactory = { sort }
    )
    val filterVM: GarviVexFilterVM = mavericksActivityViewModel()

    // The effect is keyed on sort, so the collector starts again only if this page's sort changes.
    // launchIn(this) ties the collection to the effect, so it is cancelled when the page leaves
    // composition.
    LaunchedEffect(key1 = sort) {

        // filter 变化重新请求
        filterVM
            .stateFlow
            .map { it.isGame to it.filterList }
            .distinctUntilChanged()
            .onEach {
                // Only changes to the pair of isGame and filterList get this far, because
                // distinctUntilChanged drops state emissions whose pair equals the previous one.
                viewModel.updateFilter(it.first, it.second)
            }
            .launchIn(this)
    }

    // rank list
    val apkList by viewModel.collectAsState { it.pagingData }

    // isRefreshing is recomputed whenever the delegated apkList state changes, and it passes
    // readers only the boolean.
    val isRefreshing by remember {
        derivedStateOf {
            apkList.isRefreshLoading()
        }
    }

    // Values are passed as lambdas, so the child reads state inside its own scopes instead of
    // making this function recompose.
    GarviVexListPage(
        isRefreshing = {
            isRefreshing
        },
        onRefresh = viewModel::refresh,
        onLoadMore = viewModel::loadNextPage,
        loadPagingData = {
            apkList
        }
    )
}

/**
 * A stateless list page. It only sees the data and the refresh and load-more actions through the
 * lambdas it is given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GarviVexListPage(
    isRefreshing: () -> Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    loadPagingData: () -> PagingData<SimpleApkInfo14>
) {
    val colors = LocalThemeColors.current
    // The same gesture state drives both the pullRefresh modifier and the indicator drawn at the
    // top.
    val refreshState = rememberRefreshState(
        refreshingProvider = isRefreshing,
        onRefresh = onRefresh
    )

    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(refreshState)
    ) {

        // The data is read once here for the header and the rows. The status footer calls
        // loadPagingData again inside its own lambda, so it reads the latest status at the moment
        // it is drawn. The list state's loadMoreEffect calls onLoadMore as well.
        val pagingData = loadPagingData()

        // rank list
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colors.background),
            state = rememberLazyListState().loadMoreEffect(
                loadMore = onLoadMore
            )
        ) {

            // head
            if (0 < pagingData.list.size) {
                // A full-width spacer with no height, keyed "first", is added ahead of the rows
                // only when the list has at least one item.
                item(key = "first") {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }

            // garviVexList
            val list = pagingData.list

            // Rows are keyed by apkId, and LazyColumn requires keys to be unique, so the paged
            // list must not hold the same apkId twice.
            itemsIndexed(
                items = list,
                key = { _, apk -> apk.apkId }
            ) { index, apk ->
                ApkItem(index, apk)
            }

            // The footer shows the paging status and is given onLoadMore as well, so loading more
            // can be triggered from it.
            itemPagingStatusWithDefaults(
                statusInfo = { loadPagingData().status },
                onLoadMore = onLoadMore
            )
        }

        // refresh header
        refreshIndicator(
            refreshingProvider = isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
