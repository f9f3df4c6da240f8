/*
 * Builds a store ranking screen for one ranking type: a horizontal strip of area tabs above a
 * pager with one page per store area, and each page shows a paged app list with pull-to-refresh.
 * The tabs and the pager share one pager state. Tapping a tab animates the pager, and the pager's
 * current page decides which tab is highlighted. Each page gets an activity-scoped Mavericks view
 * model keyed by ranking type and area, collects its paging data, and passes it down as lambdas to
 * the list. The list's load-more hook calls the view model's loadNextPage. The area list is built
 * once and is reused for the tab labels, the page count and the page lookup.
 */
package app.homerank

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common2.AreaResources
import app.compose.SSRGlideImage
import app.compose.refreshIndicator
import app.compose.TextWidgets
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.store.StoreApk
import app.store.state.StoreRankingUS
import app.store.state.StoreRankingVM
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import androidx.compose.ui.res.colorResource
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.repository.store.StoreAreaParam
import game.hero.data.repository.store.StoreRankingType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberRefreshState
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.store.StoreRankingArgs
import kotlinx.coroutines.launch
import ui.modifier.clickableCustom

/**
 * Public show* functions only forward to private composables of the same shape.
 */
object RankingTypeTab {

    /**
     * The ranking type is passed unchanged to every page, so moving between pages changes only the
     * area parameter.
     */
    @Composable
    fun HomeRankStorePage(type: StoreRankingType) {
        val poscolor = LocalThemeColors.current
        val size = LocalSizeInfo.current
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The page count comes from the same cached list the tabs iterate, so tab index and
            // page index refer to the same area; an empty list gives zero pages and no tabs.
            val pagerState = rememberPagerState { storeAreaItems.size }
            val coroutineScope = rememberCoroutineScope()

            // derivedStateOf only notifies readers when the page index actually changes, not on
            // every scroll offset change during a swipe.
            val selectedTabIndex = remember {
                derivedStateOf { pagerState.currentPage }
            }

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(poscolor.surface)
                    .height(108.dp)
                    .padding(horizontal = size.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(28.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Returns the cached storeAreaItems list, not a rebuilt one.
                val items = getStoreAreaItems()
                // Index keys stay stable because the list is built once and never reordered.
                itemsIndexed(
                    items = items,
                    key = { index, _ -> index }
                ) { index, item ->
                    showStoreTabItem(
                        selected = index == getSelectedPage(state = selectedTabIndex),
                        textRes = item.textRes,
                    ) {
                        // animateScrollToPage suspends, so it runs in the remembered scope. The
                        // highlight is not set here; it moves when pagerState.currentPage changes,
                        // e.g. tapping index 2 from page 0 animates the pager and the highlight
                        // follows.
                        coroutineScope.launch {
                            // 同步滚动 pager
                            pagerState.animateScrollToPage(index)
                        }
                    }
                }
            }

            // Pager 区域
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) { page ->
                getStoreAreaItems().getOrNull(page)?.let { config->
                    showRankStoreContent(type, config.areaParam)
                }
            }
        }
    }

    /**
     * Built on first access from StoreAreaParam.getAll(), keeping its order. Each area is paired
     * with its short-name string resource, and the result is kept for the life of the object.
     */
    internal val storeAreaItems: List<StoreTabConfig> by lazy {
        StoreAreaParam.getAll().map { areaParam ->
            val textRes = AreaResources.getShortNameRes(areaParam)
            StoreTabConfig(textRes, areaParam)
        }
    }

    /**
     * The JvmName is required because the property storeAreaItems already compiles to a JVM getter
     * named getStoreAreaItems, which would clash with this function.
     */
    @JvmName("storeAreaItemList")
    internal fun getStoreAreaItems(): List<StoreTabConfig>{
        return storeAreaItems
    }

    /**
     * Reading value during composition subscribes the calling scope to this state.
     */
    fun getSelectedPage(state: State<Int>): Int {
        return state.value
    }
    /**
     * The tab colours depend only on selected: accent background with surface-coloured text when
     * selected, card background with secondary text otherwise.
     */
    @Composable
    private fun StoreTabItem(
        selected : Boolean,
        @StringRes  textRes: Int,
        onClick: () -> Unit
    ) {
        val pcolor = LocalThemeColors.current
        val accent = colorResource(R.color.colorAccent)
        // remember(selected) recomputes the colour only when the selection flips.
        val backgroundColor = remember(selected) {
            if (selected) accent else pcolor.cardBackground
        }
        val textColor = remember(selected) {
            if (selected) pcolor.surface else pcolor.textSecondary
        }
        Box(
           modifier = Modifier
               .height(66.dp)
               .clip(RoundedCornerShape(8.dp))
               .background(backgroundColor)
               .clickableCustom(onClick = onClick)
               .padding(horizontal = 26.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(textRes),
                color = textColor,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
    /**
     * Public entry point that forwards to StoreTabItem.
     */
    @Composable
    fun showStoreTabItem(
        selected : Boolean,
        @StringRes  textRes: Int,
        onClick: () -> Unit
    ){
        StoreTabItem(
            selected = selected,
            textRes = textRes,
            onClick = onClick
        )
    }
    /**
     * The key is type.value followed by param.reqValue, so each type and area pair maps to its own
     * activity-scoped view model. A page that scrolls away and back reuses that model and its
     * loaded data; the args factory is only used when the model is first created.
     */
    @Composable
    private fun RankStoreContent(
        type: StoreRankingType,
        param: StoreAreaParam
    ) {
        val activityModelFactory = {
            StoreRankingArgs(type, param)
        }
        val keyFactory = {
            "${type.value}${param.reqValue}"
        }
        val viewModel = mavericksActivityViewModel<StoreRankingVM, StoreRankingUS>(
            keyFactory = keyFactory, argsFactory = activityModelFactory
        )
        // Runs once each time this page enters composition, e.g. when the pager brings it back,
        // asking the view model to retry after an error.
        LaunchedEffect(Unit) {
            viewModel.retryOnError()
        }
        // The selector limits this state to pagingData, so other fields of StoreRankingUS do not
        // recompose the page.
        val state = viewModel.collectAsState {
            it.pagingData
        }
        // Derived so that readers are only notified when the refresh-loading flag flips, not on
        // every paging update.
        val refreshing = remember {
            derivedStateOf {
                getRankList(state).isRefreshLoading()
            }
        }
        // Wrapping the reads in lambdas defers them to the children that call them, keeping this
        // function from recomposing on each change.
        val refreshingLambda = remember(refreshing) {
            {
                getBooleanState(refreshing)
            }
        }
        val rankList = remember(state) {
            {
                getRankList(state)
            }
        }
        // Method references hand the view model's refresh and loadNextPage to the list without
        // exposing the model itself.
        showRankStorePullRefresh(refreshingLambda,
            rankList,
            viewModel::refresh,
            viewModel::loadNextPage
        )
    }

    /**
     * Reads value, so the caller's scope recomposes when the paging data changes.
     */
    fun getRankList(state: State<PagingData<StoreApk>>): PagingData<StoreApk> {
        return state.value
    }

    fun getBooleanState(state: State<Boolean>): Boolean {
        return state.value
    }

    /**
     * The pull-refresh state is built from the refreshing lambda and onRefresh, and the Box's
     * pullRefresh modifier feeds drag gestures to it.
     */
    @Composable
    private fun RankStorePullRefresh(
        refreshing: () -> Boolean,
        page: () -> PagingData<StoreApk>,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit
    ) {
        val pcolor = LocalThemeColors.current
        val state = rememberRefreshState(refreshing, onRefresh)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(state),
            contentAlignment = Alignment.TopStart
        ) {
            // page() is called inside the Box content, so new paging data recomposes only this
            // scope.
            val pagingData = page()
            // loadMoreEffect ties the list state to onLoadMore; the same callback also goes to the
            // status footer below.
            val listStable = rememberLazyListState().loadMoreEffect(onLoadMore)
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(pcolor.surface),
                state = listStable
            ) {
                // Each item is keyed by apkId; ids must be unique within the list, because
                // LazyColumn rejects duplicate keys.
                val list = pagingData.list
                itemsIndexed(
                    items = list,
                    key = { index, item -> item.apkId }
                ) { index, item ->
                    showApkItem(index, item)
                }
                // A trailing footer item built from the current paging status, with onLoadMore as
                // its action.
                itemPagingStatusWithDefaults({ pagingData.status }, onLoadMore = onLoadMore)
            }
            // Placed after the list so the indicator is drawn above it, centred at the top.
            refreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
        }
    }

    @Composable
    fun showRankStorePullRefresh(
        refreshing: () -> Boolean,
        page: () -> PagingData<StoreApk>,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit
    ) {
        RankStorePullRefresh(
            refreshing,
            page,
            onRefresh,
            onLoadMore
        )
    }
    /**
     * The rank shown is index + 1, so the first item reads 1.
     */
    @Composable
    private fun ApkItem(
        index: Int,
        apk: StoreApk
    ) {
        val pcolor = LocalThemeColors.current
        val size = LocalSizeInfo.current
        // The row is clickable before padding is applied, so the padded area also responds to
        // taps. IntrinsicSize.Min gives the row a definite height, and the text column's
        // fillMaxHeight then spreads its three lines across that height with SpaceAround.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(pcolor.surface)
                .clickableCustom {
                    // Opens the detail screen for this app's apkId.
                    IxreRixNavigator.openDetail(apk.apkId)
                }
                .padding(vertical = 28.dp)
                .padding(end = size.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 序号
            Box(
                Modifier.width(100.dp),
               contentAlignment  = Alignment.Center
            ) {
                Text(
                    text = (index + 1).toString(),
                    color = pcolor.textPrimary,
                    fontSize = 44.sp,
                )
            }

            // 图标
            SSRGlideImage.loadImage(
                model = apk.iconUrl,
                modifier = Modifier
                    .size(178.dp)
                    .clip(RoundedCornerShape(20))
                    .background(pcolor.placeholderBackground)
            )

            Spacer(modifier = Modifier.width(28.dp))

            // 标题+版本+开发者
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                TextWidgets.SingleText(
                    text = apk.label,
                    textColor = pcolor.textPrimary,
                    fontSize = 44.sp,
                )
                // The version name is inserted into a format string resource rather than shown
                // raw.
                TextWidgets.SingleText(
                    text = stringResource(R.string.string_home_store_version_format, apk.versionName),
                    textColor = pcolor.textTertiary,
                    fontSize = 39.sp
                )
                TextWidgets.SingleText(
                    text = apk.developer,
                    textColor = pcolor.textSecondary,
                    fontSize = 36.sp
                )
            }
        }
    }

    /**
     * Public entry point that forwards to ApkItem.
     */
    @Composable
    fun showApkItem(
        index: Int,
        apk: StoreApk
    ) {
        ApkItem(
            index = index,
            apk = apk
        )
    }

    /**
     * Public entry point that forwards to RankStoreContent, used by the pager for each area page.
     */
    @Composable
    fun showRankStoreContent(
        type: StoreRankingType,
        param: StoreAreaParam
    ){
        RankStoreContent(
            type = type,
            param = param
        )
    }
}
