/*
 * Builds the home page's category screen: a pull-to-refresh list that starts with a grid of
 * category tiles and continues with paged album rows, each holding a horizontal strip of app
 * cards. HomeTypePage reads the paging data and the type list from an activity-scoped IndexTypeVM,
 * then passes them to TypeListContent as lambdas together with the refresh and load-more
 * callbacks. TypeListContent renders the grid, then one AlbumItem per album, then a paging status
 * footer. Taps leave the screen through the navigator objects, which receive a type, an album's id
 * and summary, or an app id.
 */
package app.home.type

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberRefreshState
import game.hero.ui.element.traditional.R
import ui.indextype.IndexTypeUS
import ui.indextype.IndexTypeVM
import app.ui.loadmore.loadMoreEffect
import index.model.IndexAlbumInfo
import index.model.IndexTypeInfo
import ui.modifier.clickableCustom
import app.nav.AlbumDetailNavigator
import app.nav.IxreRixNavigator
import app.nav.ApkTypeNavigator
import app.paging.PagingData
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import home.topbar.HomeTopBarContent
import app.compose.TextWidgets.SingleText
import app.compose.GridWidgets.VerticalGrid
import app.compose.SSRGlideImage.loadImage
import app.compose.SSRGlideImage.loadOssImage
import app.compose.refreshIndicator

@Composable
internal fun HomeTypePage() {
    // The view model is scoped to the activity, so this page shares one IndexTypeVM instance with
    // any other screen in the same activity.
    val vm: IndexTypeVM = mavericksActivityViewModel()
    // Keyed on Unit, so retryOnError is called once when the page enters composition and is not
    // called again on recomposition.
    LaunchedEffect(Unit) {
        vm.retryOnError()
    }
    val albumState by vm.collectAsState { state: IndexTypeUS -> state.pagingData }
    val typeListState by vm.collectAsState { state: IndexTypeUS -> state.typeList }
    // derivedStateOf wraps isRefreshLoading so that readers of refreshingState are notified only
    // when the boolean flips, not on every change to the paging data.
    val refreshingState by remember {
        derivedStateOf {
            val state = albumState
            state.isRefreshLoading()
        }
    }
    // State is passed down as lambdas, so each value is read where the child calls the lambda, not
    // here.
    TypeListContent(
        isRefreshing = {
            refreshingState
        },
        onRefresh = vm::refresh,
        onLoadMore = vm::loadNextPage,
        typeList = {
            typeListState
        },
        albumPaging = {
            albumState
        }
    )
}


@Composable
private fun TypeListContent(
    isRefreshing: () -> Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    typeList: () -> List<IndexTypeInfo>,
    albumPaging: () -> PagingData<IndexAlbumInfo>,
) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // The same refresh state drives both the pullRefresh gesture on the Box and the
    // refreshIndicator below, so both must receive this one instance.
    val refreshState = rememberRefreshState(
        refreshingProvider = isRefreshing,
        onRefresh = onRefresh
    )
    Column(
        Modifier
            .fillMaxSize()
    ) {
        HomeTopBarContent()
        // weight(1f) gives the list the height left under the top bar; fillMaxSize alone would not
        // leave room for the bar.
        Box(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .background(
                    colors.background
                )
                .pullRefresh(refreshState),
            contentAlignment = Alignment.TopStart,
        ) {
            val pagingData = albumPaging()
            val typeListObj = typeList()
            // The remembered list state keeps the scroll position across recompositions, and
            // loadMoreEffect ties it to onLoadMore so that scrolling can request the next page.
            val state = rememberLazyListState().loadMoreEffect(loadMore = onLoadMore)
            LazyColumn(
                Modifier.fillMaxSize(),
                state = state,
            ) {
                // When the type list is empty, the grid item is left out entirely and the list
                // begins with the albums.
                if(typeListObj.isNotEmpty()) {
                    item(
                        key = "type list",
                    ) {
                        // The grid holds one cell per type plus the fixed tile after the loop, so
                        // typeList.size + 1 cells in five columns.
                        VerticalGrid(
                            columns = 5,
                            modifier = Modifier
                                .padding(
                                    horizontal = sizeInfo.horizontalPadding
                                )
                                .padding(top = 80.dp, bottom = 20.dp),
                            horizontalSpace = 16.dp,
                            verticalSpace = 44.dp
                        ) {
                            for(childObj in typeListObj) {
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickableCustom(
                                            onClick = {
                                                ApkTypeNavigator.open(childObj.typeInfo)
                                            }
                                        ),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // fillMaxWidth(0.5f) with aspectRatio(1f) makes the icon a
                                    // square half as wide as its grid cell.
                                    loadOssImage(
                                        childObj.iconInfo,
                                        ImageLoadLevel.Level1,
                                        Modifier
                                            .fillMaxWidth(0.5f)
                                            .aspectRatio(1f)
                                    )
                                    Spacer(
                                        Modifier
                                            .height(17.dp)
                                    )
                                    SingleText(
                                        childObj.typeInfo.value, colors.textColor,
                                        fontSize = 28.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            // This tile is always added after the real types, so it shows even
                            // with a single type.
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .clickableCustom(
                                        onClick = {
                                            ApkTypeNavigator.open(
                                                null
                                            )
                                        }
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_index_type_all),
                                    contentDescription = null,
                                    Modifier
                                        .fillMaxWidth(0.5f)
                                        .aspectRatio(1f)
                                )
                                Spacer(
                                    Modifier
                                        .height(17.dp)
                                )
                                SingleText(
                                    stringResource(id = R.string.string_index_type_more), colors.textColor,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
                // Album ids serve as lazy keys and must be unique across the loaded pages, because
                // Compose rejects duplicate keys within one LazyColumn.
                items(
                    pagingData.list, key = {
                        it.id
                    }
                ){
                    AlbumItem(it)
                }
                // The footer comes after every album row and calls albumPaging() again, so it
                // reads the current status when it composes instead of a copy captured earlier.
                itemPagingStatusWithDefaults(
                    statusInfo = {
                        albumPaging().status
                    },
                    onLoadMore = onLoadMore
                )
            }

            // It is declared after the LazyColumn inside the Box, so it draws on top of the list,
            // pinned to the top center.
            refreshIndicator(
                refreshingProvider = isRefreshing,
                state = refreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
        }
    }
}


/**
 * One album section: a title row with a more button above a horizontal strip of app cards.
 */
@Composable
private fun AlbumItem(
    albumInfo: IndexAlbumInfo
) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    Column(
        Modifier
            .fillMaxWidth()
            .clickableCustom(
                onClick = {
                    AlbumDetailNavigator.openAlbum(
                        albumId = albumInfo.id,
                        iconList = albumInfo.apkList.map {
                            it.iconUrl
                        },
                        apkCount = albumInfo.apkCount,
                        title = albumInfo.title,
                        null
                    )
                }
            )
            .padding(top = 50.dp, bottom = 44.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = sizeInfo.horizontalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width left after the 77dp button, and the end
            // padding keeps 16dp between them.
            SingleText(
                text = albumInfo.title,
                textColor = colors.textColor,
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = 16.dp
                    )
            )
            Box(
                Modifier
                    .width(77.dp)
                    .height(49.dp)
                    .clip(
                        RoundedCornerShape(8.dp)
                    )
                    .background(
                        colors.cardBackground
                    )
                    .clickableCustom(
                        onClick = {
                            AlbumDetailNavigator.openAlbum(
                                albumId = albumInfo.id,
                                iconList = albumInfo.apkList.map {
                                    it.iconUrl
                                },
                                apkCount = albumInfo.apkCount,
                                title = albumInfo.title,
                                null
                            )
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The tint recolors the drawable with the theme's iconTint, so one resource works
                // for every theme.
                Image(
                    painter = painterResource(id = R.drawable.ic_common_more2),
                    contentDescription = null,
                    Modifier
                        .height(21.dp),
                    colorFilter = ColorFilter.tint(colors.iconTint)
                )
            }
        }
        // The padding spacers are list items rather than content padding, so the first and last
        // cards line up with the title but scroll off the screen edges.
        LazyRow(
            Modifier
                .fillMaxWidth()
                .padding(top = 43.dp)
        ) {
            // The fixed keys "first" and "last" must not clash with any apkId used as a key in
            // this row.
            item(
                key = "first"
            ) {
                Spacer(
                    Modifier
                        .width(sizeInfo.horizontalPadding)
                )
            }
            // apkId is the key for each card, so the same app listed twice in one album would give
            // duplicate keys.
            itemsIndexed(
                albumInfo.apkList, key = { _, item ->
                    item.apkId
                }
            ) { index, apkInfo ->
                Row {
                    // spacing between apk cards, none before the first one
                    if (index > 0) {
                        Spacer(
                            Modifier
                                .width(44.dp)
                        )
                    }
                    Column(
                        Modifier
                            .width(176.dp)
                            .clickableCustom(
                                onClick = {
                                    IxreRixNavigator.openDetail(apkInfo.apkId)
                                }
                            )
                    ) {
                        // RoundedCornerShape(20) is a percentage, so on the 176dp card the corner
                        // radius is 20% of 176 = 35.2dp. The background comes after the clip, so
                        // the placeholder color fills the rounded area while the image loads.
                        loadImage(
                            apkInfo.iconUrl,
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(20))
                                .background(colors.placeholderBackground)
                        )
                        Spacer(
                            Modifier
                                .height(23.dp)
                        )
                        // minLines and maxLines are both 2, so every label takes two lines of
                        // height and the cards in a row stay the same height whether a label is
                        // short or long.
                        SingleText(
                            apkInfo.label, colors.textColor,
                            fontSize = 34.sp,
                            modifier = Modifier
                                .fillMaxWidth(1f),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            minLines = 2
                        )
                    }
                }
            }
            item(
                key = "last"
            ) {
                Spacer(
                    Modifier
                        .width(sizeInfo.horizontalPadding)
                )
            }
        }
    }
}
