/*
 * Builds a four-tab posts screen for one apk: a title bar, a row of tab buttons and a horizontal
 * pager where each page lists posts of one ApkPostsType. The selected tab lives in pageIndex. A
 * tap writes it and an effect scrolls the pager there, while a settled swipe writes the pager's
 * page back, so both stay in step. Each page takes its view model from the activity and refreshes
 * it on entry. It hands loadNextPage to the list's load-more effect and to the paging status row.
 */
package posts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.PostsLinearItem
import androidx.compose.ui.graphics.Color
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.apk.posts.ApkPostsType
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import game.hero.ui.holder.impl.apk.posts.GamePostsForVMArgs
import ui.modifier.clickableCustom
import app.ui.loadmore.loadMoreEffect
import app.posts.ApkPostsItem
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.compose.topBarWithResource
import game.posts.GamePostsUS
import game.posts.GamePostsViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ApkPostsPage(args: ApkPostsArgs) {
    // The count of 4 matches the four tabList entries. HorizontalPager indexes tabList[page], so
    // the two must change together.
    val pagerState: PagerState = rememberPagerState { 4 }
    Column(Modifier.fillMaxHeight(1f)) {
        topBarWithResource(R.string.string_apk_posts_title)
        // Remembered without keys, so the list is built once and kept across recompositions.
        val tabList = remember {
            listOf(
                TabConfig(R.string.string_apk_posts_tab_all, R.drawable.ic_apk_posts_icon_all, ApkPostsType.All),
                TabConfig(R.string.string_apk_posts_tab_loge, R.drawable.ic_apk_posts_icon_log, ApkPostsType.Log),
                TabConfig(R.string.string_apk_posts_tab_activity, R.drawable.ic_apk_posts_icon_activity, ApkPostsType.Activity),
                TabConfig(R.string.string_apk_posts_tab_video, R.drawable.ic_apk_posts_icon_video, ApkPostsType.Video),
            )
        }
        // Selection starts at index 0, the All tab.
        var pageIndex by remember {
            mutableStateOf(0)
        }
        // Keeps the tab selection in step with the page the pager settles on after a swipe.
        LaunchedEffect(pagerState.settledPage) {
            pageIndex = pagerState.settledPage
        }
        // TabView gets a reader lambda and a setter. The setter only changes pageIndex, and the
        // pager follows through the effect below.
        TabView(tabList, { pageIndex }, { pageIndex = it })
        // Jumps without animation. Example: tapping the third tab sets pageIndex to 2 and
        // scrollToPage(2) runs. The pager settles on 2 and the effect above writes 2 again, which
        // is no change, so nothing further starts.
        LaunchedEffect(pageIndex) {
            pagerState.scrollToPage(pageIndex)
        }
        HorizontalPager(state = pagerState) { page ->
            GamePostsList(tabList[page].type, args)
        }
    }
}


/**
 * Shows one posts type as a paged list; the view model arguments pair args.apkId with this type.
 */
@Composable
private fun GamePostsList(apkPostsType: ApkPostsType, args: ApkPostsArgs) {
    // One view model per posts type, scoped to the hosting activity
    val vm: GamePostsViewModel = mavericksActivityViewModel<GamePostsViewModel, GamePostsUS>(
        keyFactory = { apkPostsType.javaClass.name },
        argsFactory = { GamePostsForVMArgs(args.apkId, apkPostsType) },
    )
    // Keyed on the type's runtime class name, the same value the view model key uses. Refresh runs
    // when the page enters composition and again only if that name changes.
    LaunchedEffect(apkPostsType::class.java.name) {
        vm.refresh()
    }
    // Only pagingData is collected, so other view model state does not recompose the list.
    val state = vm.collectAsState { it.pagingData }
    val loadMoreState = rememberLazyListState().loadMoreEffect(vm::loadNextPage)
    LazyColumn(
        Modifier.fillMaxSize(),
        state = loadMoreState,
        verticalArrangement = Arrangement.Top,
    ) {
        val itemList = state.value.list
        // Item ids are the LazyColumn keys, so ids must be unique in the list; Compose fails on a
        // repeated key.
        items(itemList.size, { itemList[it].id }) { index ->
            val item = itemList[index]
            // ApkPostsItemNone draws nothing, and items of any other kind besides
            // ApkPostsItemWithUser are skipped too.
            if(item == ApkPostsItem.ApkPostsItemNone) {
                /*empty layout*/
            } else if (item is ApkPostsItem.ApkPostsItemWithUser) {
                PostsLinearItem(item.data)
            }
        }
        // Added after the posts, it reads status through a lambda and gets loadNextPage as its
        // action.
        itemPagingStatusWithDefaults({ state.value.status }, vm::loadNextPage)
    }
}


/**
 * Selected draws primary background with white icon and text. Otherwise it uses the tag
 * background, secondary text and the icon tint.
 */
@Composable
private fun TabBtn(selected: Boolean, @StringRes textRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    // Cached per selected value only; other changes to colors leave it as is until selected
    // flips.
    val backgroundColor = remember(selected) {
        if (selected) {
            colors.primary
        } else {
            colors.tagBackground
        }
    }
    val shape = remember { RoundedCornerShape(8.dp) }
    // Clip comes before background and the click modifier, so both are bounded by the 8dp rounded
    // corners.
    val modifier = Modifier.clip(shape).background(backgroundColor)
    val finalModifier = modifier.clickableCustom(onClick = onClick)
    Row(modifier = finalModifier, verticalAlignment = Alignment.CenterVertically) {
        // Like the background, text colour and tint are keyed only on selected.
        val textColor = remember(selected) {
            if (selected) {
                Color.White
            } else {
                colors.textSecondary
            }
        }
        val imageTint = remember(selected) {
            if (selected) {
                ColorFilter.tint(Color.White)
            } else {
                ColorFilter.tint(colors.iconTint)
            }
        }
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 26.dp)
                .size(36.dp),
            colorFilter = imageTint
        )
        Spacer(Modifier.width(10.dp))
        // No start padding because the 10dp spacer already separates label from icon. The 26dp end
        // mirrors the icon's 26dp start.
        Text(
            text = stringResource(textRes), modifier = Modifier.padding(
                start = 0.dp, top = 8.dp, end = 26.dp, bottom = 8.dp,
            ), color = textColor,
            fontSize = 36.sp, fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * currentIndex is read once per composition to mark one button selected, and a tap reports that
 * button's index through onSelect.
 */
@Composable
private fun TabView(tabs: List<TabConfig>, currentIndex: () -> Int, onSelect: (Int) -> Unit) {
    val sizeInfo = LocalSizeInfo.current
    val selectedIndex = currentIndex()
    val finalModifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
    LazyRow(
        finalModifier.padding(horizontal = sizeInfo.horizontalPadding, vertical = 27.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // Keys are the string resource ids, so each tab needs a distinct text resource.
        this.itemsIndexed(tabs, { _, item ->
            item.textRes
        }) { index, item ->
            TabBtn(index == selectedIndex, item.textRes, item.iconRes) {
                onSelect(index)
            }
        }
    }
}
