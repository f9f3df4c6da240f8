/*
 * Shows a scrollable, paged list of patches from an activity-scoped view model. The page reads
 * only the pagingData slice of PatchListState, refreshes once when it enters composition, and asks
 * for more pages through a load-more effect on the list state. Each row shows the shared
 * args.iconUrl image, the patch title, the author's avatar and nick, and the formatted creation
 * time. Tapping a row hands that patch to PatchDetailNavigator. A paging status item closes the
 * list and retries through loadNextPage.
 */
package patchlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.patch.uload.PatchListArgs
import app.nav.PatchDetailNavigator
import app.ui.local.LocalSizeInfo
import app.ui.local.LocalThemeColors
import app.compose.AvatarImage
import app.compose.TextWidgets.SingleText
import app.compose.SSRGlideImage.loadImage
import app.compose.topBarWithResource
import app.common2.TimeFormatter
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import ui.modifier.clickableCustom
import patch.uload.PatchListState
import patch.uload.PatchListViewModel
import app.ui.loadmore.loadMoreEffect

@Composable
fun PatchListPage(args: PatchListArgs) {
    // Activity scope keeps this view model and its loaded pages for as long as the hosting
    // activity lives, not only while this composable is shown.
    val viewModel = mavericksActivityViewModel<PatchListViewModel, PatchListState>()
    // The selector limits observation to pagingData, so changes to other state fields do not
    // recompose this page.
    val pagingData by viewModel.collectAsState {
        it.pagingData
    }

    // The constant key runs refresh once per entry into composition, not on every recomposition;
    // leaving and re-entering the page refreshes the activity-scoped state again.
    LaunchedEffect(key1 = "PatchListVM") {
        viewModel.refresh()
    }

    // The wrapped state drives paging: the effect calls loadNextPage, and the same state must be
    // the one passed to the LazyColumn below.
    val lazyListState = rememberLazyListState().loadMoreEffect(loadMore = {
        viewModel.loadNextPage()
    })

    val colorsInfo = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorsInfo.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        topBarWithResource(R.string.string_chinese_bag_title)

        LazyColumn(
            state = lazyListState
        ) {
            // The list is captured once here so the count and every per-item index lookup read the
            // same snapshot.
            val patches = pagingData.list
            // Each patch value is its own key, so keys stay unique only while no two patches in
            // the list are equal.
            items(
                count = patches.size,
                key = {
                    patches[it]
                }
            ) {
                val patch = patches[it]

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorsInfo.background)
                        .clickableCustom {
                            // The click area covers the whole row, including the top and bottom
                            // spacers.
                            PatchDetailNavigator.open(patch)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(29.dp))
                    // Intrinsic min height sizes the row to its tallest child, normally the 178dp
                    // image, which gives the inner column a bounded height to fill.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = sizeInfo.horizontalPadding)
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Every row uses the same args.iconUrl, so all patches in this list share
                        // one image.
                        loadImage(
                            model = args.iconUrl,
                            modifier = Modifier
                                .size(178.dp)
                                .clip(RoundedCornerShape(16.dp))
                        )
                        Spacer(modifier = Modifier.width(28.dp))

                        // SpaceBetween over the row's full height pins the title to the top and
                        // the author line to the bottom, level with the image edges.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            SingleText(
                                text = patch.title,
                                fontSize = 44.sp,
                                fontWeight = FontWeight.SemiBold,
                                textColor = colorsInfo.text
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AvatarImage(
                                    url = patch.userInfo.avatarUrl,
                                    modifier = Modifier.size(48.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // A weight with fill false lets a long nick shrink to the space
                                // that is left, so the time text after it stays visible; a short
                                // nick takes only its own width.
                                SingleText(
                                    text = patch.userInfo.nick,
                                    fontSize = 34.sp,
                                    modifier = Modifier.weight(1f, fill = false),
                                    textColor = colorsInfo.textSecondary
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The text is the formatted createTime, one space, then the
                                // resource string appended after it.
                                Text(
                                    text = "${TimeFormatter.formatTime(patch.createTime)} " +
                                            stringResource(R.string.string_chinese_bag_front),
                                    fontSize = 34.sp,
                                    color = colorsInfo.textSecondary
                                )
                            }
                        }

                    }
                    Spacer(modifier = Modifier.height(29.dp))
                }
            }

            // The status is read through a lambda each time the item composes, and the retry
            // action requests the next page rather than a full refresh.
            itemPagingStatusWithDefaults({ pagingData.status }, viewModel::loadNextPage)
        }

    }

}
