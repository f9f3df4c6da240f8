/*
 * Renders two list pages, newest and reserve, that share one paged list screen and differ only in
 * the args given to the view model. Each page gets an activity-scoped Mavericks view model, calls
 * retryOnError once when first composed, and observes the view model's paging state. ListContent
 * turns that state into a pull-to-refresh lazy list that also loads further pages and ends with a
 * paging-status row. Each row, ApkItem, shows a cover, title, up to four tags, a description and a
 * publish-time line, and opens the detail screen when tapped.
 */
package index.newest.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.TextWidgets.SingleText
import app.compose.SSRGlideImage.loadOssImage
import app.compose.refreshIndicator
import app.paging.PagingData
import app.nav.IxreRixNavigator
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.common.ext.rememberRefreshState
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.index.newest.IndexNewestArgs
import game.hero.ui.holder.impl.index.newest.IndexNewestViewModel
import index.model.IndexItemApk
import org.joda.time.DateTime
import index.newest.IndexNewestUS
import ui.modifier.clickableCustom

@Composable
fun IndexNewestPage() {
    IndexNewestListPage(args = IndexNewestArgs.Newest)
}

@Composable
fun IndexReservePage() {
    IndexNewestListPage(args = IndexNewestArgs.Reserve)
}

@Composable
private fun IndexNewestListPage(args: IndexNewestArgs) {
    // one view model per args type, keyed by its simple class name
    val viewModel = mavericksActivityViewModel<IndexNewestViewModel, IndexNewestUS>(
        keyFactory = { args.javaClass.simpleName },
        argsFactory = { args }
    )
    // LaunchedEffect keyed on Unit runs its block once each time this page enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.retryOnError()
    }
    val pagingData by viewModel.collectAsState { it.pagingData }
    // The derived state notifies its readers only when the boolean flips, not on every new
    // pagingData emission.
    val isRefreshing by remember {
        derivedStateOf { pagingData.isRefreshLoading() }
    }
    // State is passed as lambdas, so each value is read only where the lambda is invoked.
    ListContent(
        isRefreshing = { isRefreshing },
        onRefresh = viewModel::refresh,
        onLoadMore = viewModel::loadNextPage,
        pagingData = { pagingData }
    )
}

@Composable
private fun ListContent(
    isRefreshing: () -> Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    pagingData: () -> PagingData<IndexItemApk>
) {
    val colors = LocalThemeColors.current
    // This snapshot feeds the item list, while the status row below re-reads the paging status
    // through the lambda each time it composes.
    val data = pagingData()
    val refreshState = rememberRefreshState(refreshingProvider = isRefreshing, onRefresh = onRefresh)
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // The list state comes from loadMoreEffect, which is given onLoadMore; the same callback
        // is also handed to the paging-status row.
        val listState = rememberLazyListState().loadMoreEffect(onLoadMore)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground), state = listState
        ) {
            // The keys keep each row's state attached to its item when the list shifts; LazyColumn
            // throws if two items share a uniqueId, so the ids must be distinct within the list.
            items(data.list, key = { it.uniqueId }) {
                ApkItem(it)
            }
            itemPagingStatusWithDefaults(
                { pagingData().status },
                onLoadMore = onLoadMore
            )
        }
        // The indicator is declared after the LazyColumn inside the Box, so it is drawn on top of
        // the list and centered at the top.
        refreshIndicator(refreshingProvider = isRefreshing, state = refreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun ApkItem(item: IndexItemApk) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    // take(4) returns the whole list when there are fewer than four tags, and an empty list when
    // there are none.
    val tags = remember(item.tagList) {
        item.tagList.take(4)
    }
    // IntrinsicSize.Min lets the text column's fillMaxHeight match the row's height, which comes
    // from its tallest child, usually the 223 dp cover, so SpaceAround spreads the texts over that
    // height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(colors.cardBackground)
            .clickableCustom(onClick = {
                IxreRixNavigator.openDetail(item.apkId)
            })
            .padding(horizontal = sizeInfo.horizontalPadding, vertical = 21.dp),
        horizontalArrangement = Arrangement.spacedBy(33.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The fraction is taken from the row's width inside its padding; for example, 1000 px of
        // content gives the cover about 395 px.
        loadOssImage(
            item.coverImage,
            ImageLoadLevel.Level3,
            modifier = Modifier
                .height(223.dp)
                .fillMaxWidth(0.39476335f)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.placeholderBackground),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives this column the width left after the cover and the 33 dp gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            SingleText(
                item.label,
                textColor = colors.titleColor,
                fontSize = 44.sp,
                fontWeight = FontWeight.Bold
            )
            //tags
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                tags.forEach {
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
                            .padding(horizontal = 13.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = it.value, color = colors.textSecondary, fontSize = 28.sp)
                    }
                }
            }
            SingleText(
                item.desc,
                textColor = colors.textSecondary,
                fontSize = 36.sp,
            )
            //time desc
            if (item.pubTime == 0L) {
                // A pubTime of exactly 0 is treated as no publish time, and this placeholder text
                // replaces the date.
                Text(
                    text = stringResource(id = R.string.string_index_newest_time_none),
                    color = colors.titleColor,
                    fontSize = 28.sp
                )
            } else {
                // Joda reads the long as epoch milliseconds and places it in the default time
                // zone.
                val dateTime = remember(item.pubTime) {
                    DateTime(item.pubTime)
                }
                // The choice between the two formats is computed only when pubTime changes. It
                // stays fixed across recompositions even if the value from DateTime.now() moves on.
                val timeFormat = remember(item.pubTime) {
                    // A time in the current year gets format2, and any other year gets format1;
                    // both years are compared in the default zone.
                    if (DateTime.now().year == dateTime.year) {
                        R.string.string_index_newest_time_format2
                    } else {
                        R.string.string_index_newest_time_format1
                    }
                }
                // The pattern string is looked up on each composition, so the text follows a
                // resource change even though the choice of format stays remembered.
                val dateStr = dateTime.toString(stringResource(id = timeFormat))
                // The line shows the date, a separator, and a fixed tip, with only the tip in the
                // tertiary color.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = dateStr,
                        color = colors.titleColor,
                        fontSize = 28.sp
                    )
                    Text(
                        text = stringResource(id = R.string.string_common_dot),
                        color = colors.titleColor,
                        fontSize = 28.sp
                    )
                    Text(
                        text = stringResource(id = R.string.string_index_newest_time_tip1),
                        color = colors.textTertiary,
                        fontSize = 28.sp
                    )
                }
            }
        }
    }
}
