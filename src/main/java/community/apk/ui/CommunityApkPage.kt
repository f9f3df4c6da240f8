/*
 * Renders a community page for one app: a blurred cover header with icon, owner and counts, a tab
 * strip with a sort control, and a horizontal pager holding one paged post list per tab. Page data
 * comes from an activity-scoped CommunityApkViewModel whose loadAsync result gates all content,
 * while its position and sortInfo state drive the tab highlight, the pager page and the sort
 * label. Tab clicks and settled swipes both dispatch UpdatePosition back to that view model, so
 * the tab row and pager follow the same index. Each list page gets its own
 * CommunityApkListViewModel and pushes the current sortInfo into it. Publish, sort-dialog and
 * header-click actions are not handled here but passed out through uiAction as
 * CommunityApkActivity.Intent2 values.
 */
package community.apk.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.common.ext.AsyncContent
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.community.CommunityApkArgs
import game.hero.ui.holder.impl.community.CommunityApkListArgs
import community.apk.CommunityApkListViewModel
import community.apk.CommunityApkUS
import community.apk.CommunityApkViewModel
import community.apk.CommunityApkListUS
import community.CommunityApkInfo
import community.PostsListItem
import app.ui.compose.PostsLinearItem
import app.compose.AvatarImage
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import androidx.compose.ui.graphics.Color
import jp.wasabeef.glide.transformations.BlurTransformation
import app.common2.CountFormatter
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.ui.loadmore.loadMoreEffect
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple

/**
 * Root page: starts loading, shows the loaded content through AsyncContent and overlays a back
 * button that sits outside AsyncContent, so it stays tappable while loading or after a failure.
 */
@Composable
fun CommunityApkPage(args: CommunityApkArgs,uiAction: (CommunityApkActivity.Intent2) -> Unit){
    val viewModel = mavericksActivityViewModel<CommunityApkViewModel, CommunityApkUS>()

    // Keyed on Unit, so loadData runs once when the page enters composition and not again on
    // recomposition; later reloads come only from AsyncContent's retry.
    LaunchedEffect(Unit){
        viewModel.loadData()
    }
    val sizeInfo = LocalSizeInfo.current
    val context = LocalContext.current
    val apkInfoAsync by viewModel.collectAsState { it.loadAsync }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart){
        // The state is passed as a lambda so it is read inside AsyncContent; viewModel::loadData
        // is the retry action, and the content block runs only with a loaded CommunityApkInfo.
        AsyncContent({ apkInfoAsync }, viewModel::loadData) { communityApkInfo ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ){
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ){
                    // Both values are handed down as lambdas, so the state is read only where a
                    // child invokes them, which limits what recomposes when the tab or sort
                    // changes.
                    val tabIndex by viewModel.collectAsState { it.position }
                    val sortInfo by viewModel.collectAsState { it.sortInfo }
                    CommunityApkTop(
                        communityApkInfo,
                        { tabIndex },
                        { sortInfo },
                        uiAction,
                        viewModel::dispatch
                    )

                    // weight(1f) gives the pager all height left below the fixed 700dp header.
                    Pager(
                        communityApkInfo.tabList,
                        { tabIndex },
                        args,
                        Modifier.fillMaxWidth().weight(1f),
                        viewModel::dispatch
                    )
                }
                // The publish button appears only when permission.canPub is true and floats at the
                // bottom end over the post list.
                if (communityApkInfo.permission.canPub) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_square_pub),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(236.dp)
                            .clickableCustom(true) { uiAction(CommunityApkActivity.Intent2.Publish) }
                    )
                }
            }
        }
        // Square back button whose side equals topBarHeight, placed below the status bar; the safe
        // cast means the click does nothing if the context is not an Activity.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .height(sizeInfo.topBarHeight)
                .aspectRatio(1f)
                .align(Alignment.TopStart)
                .clickableCustom {
                    (context as? Activity)?.finishAfterTransition()
                },
            contentAlignment = Alignment.Center){
            Image(
                painter = painterResource(id = R.drawable.ic_common_back2),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Header built in a ConstraintLayout: the cover and the dark mask both fill the whole 700dp box,
 * the info row sits above the tab strip, and the tab strip is pinned to the bottom edge.
 */
@Composable
private fun CommunityApkTop(
    apkInfo: CommunityApkInfo,
    selectedIndex: () -> Int,
    sortValue: () -> KeyValue,
    onAction: (CommunityApkActivity.Intent2) -> Unit,
    onTab: (CommunityApkViewModel.Intent) -> Unit
){
    val context = LocalContext.current
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    ConstraintLayout (
        modifier = Modifier
            .fillMaxWidth()
            .height(700.dp)
            .shadowSimple(),
    ){
        // The ref named top is the tab and sort strip, which is anchored to the bottom of the
        // layout, not the top.
        val (bg,mask,info,top)= createRefs()
        // BlurTransformation from glide-transformations takes a blur radius (25) and a sampling
        // factor (3); the placeholder colour shows until the cover loads.
        SSRGlideImage.loadOssImage(
            apkInfo.moreInfo.coverImage,
            ImageLoadLevel.Level4,
            Modifier
                .constrainAs(bg) {
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(colors.placeholder),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
            transform = { it.transform(BlurTransformation(25, 3)) }
        )
        // A 20% black layer over the blurred cover keeps the white header text legible on light
        // covers.
        Box(
            modifier = Modifier
                .constrainAs(mask) {
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Color.Black.copy(alpha = 0.2f))
        )
        // IntrinsicSize.Min sizes the row to its content, so the icon, with fillMaxHeight plus
        // aspectRatio(1f), becomes a square exactly as tall as the text column beside it.
        Row(
            modifier = Modifier
                .constrainAs(info) {
                    start.linkTo(parent.start, sizeInfo.horizontalPadding)
                    end.linkTo(parent.end, sizeInfo.horizontalPadding)
                    bottom.linkTo(top.top, sizeInfo.horizontalPadding)
                    width = Dimension.fillToConstraints
                }
                .height(IntrinsicSize.Min)
                .clickableCustom(false) { onAction(CommunityApkActivity.Intent2.ShowIxreRix) }
        ){
            SSRGlideImage.loadImage(
                apkInfo.apkInfo.iconUrl,
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(20))
                    .background(colors.placeholder)
            )
            Spacer(modifier = Modifier.width(32.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceAround
            ){
                SingleText(apkInfo.apkInfo.label, Color.White, 54.sp, Modifier.fillMaxWidth())
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(R.string.string_community_apk_owner),
                        color = Color.White,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // With no owner the avatar is skipped and the nick falls back to the
                    // blank-holder string, but the 12dp spacer is still drawn.
                    val owner = apkInfo.owner
                    if (owner != null) {
                        AvatarImage(
                            owner.avatarUrl,
                            Modifier
                                .size(52.dp)
                                .border(2.dp, Color.White, CircleShape)
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    SingleText(
                        owner?.nick ?: stringResource(R.string.string_common_blank_holder),
                        colors.primary,
                        34.sp,
                        Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Keyed on the raw count, so formatCount reruns only when postsCount changes;
                    // the same pattern applies to likeCount below.
                    val postsCount = remember(apkInfo.moreInfo.postsCount) {
                        CountFormatter.formatCount(apkInfo.moreInfo.postsCount, 2)
                    }
                    Text(
                        text = stringResource(R.string.string_community_apk_posts_count, postsCount),
                        color = Color.White,
                        fontSize = 32.sp
                    )
                    Text(
                        text = stringResource(R.string.string_common_dot),
                        color = Color.White,
                        fontSize = 32.sp
                    )
                    val likeCount = remember(apkInfo.moreInfo.likeCount) {
                        CountFormatter.formatCount(apkInfo.moreInfo.likeCount, 2)
                    }
                    Text(
                        text = stringResource(R.string.string_community_apk_like_count, likeCount),
                        color = Color.White,
                        fontSize = 32.sp
                    )
                }
            }

        }
        // Fixed 128dp white strip with rounded top corners; it overlaps the bottom of the cover,
        // and TabRow takes all width left over after SortView.
        Row(
            modifier = Modifier
                .constrainAs(top) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .height(128.dp)
                .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                .background(Color.White),
        ){
            // A tab click only dispatches UpdatePosition; the pager moves afterwards, when the new
            // position reaches its LaunchedEffect.
            TabRow(
                apkInfo.tabList,
                selectedIndex,
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) { onTab(CommunityApkViewModel.Intent.UpdatePosition(it)) }
            SortView(sortValue, onAction)
        }
    }

}

/**
 * One post list per tab: keyFactory uses the tab key, so every tab gets its own activity-scoped
 * list view model that keeps its state while pages are swapped; tabs sharing a key would share one
 * view model.
 */
@Composable
private fun ListPage(value : KeyValue , args: CommunityApkArgs) {
    val viewModel = mavericksActivityViewModel<CommunityApkListViewModel, CommunityApkListUS>(
        keyFactory = { value.key },
        argsFactory = { CommunityApkListArgs(args.apkId, value) }
    )
    val apkViewModel = mavericksViewModel<CommunityApkViewModel, CommunityApkUS>()
    val sortInfo by apkViewModel.collectAsState { it.sortInfo }
    // Runs on first composition and again whenever sortInfo changes, handing the current sort to
    // the list view model.
    LaunchedEffect(sortInfo){
        viewModel.updateSortInfo(sortInfo)
    }
    val pagingData by viewModel.collectAsState { it.pagingData }
    // loadMoreEffect wires the list scroll state to loadNextPage for paging.
    val lazyListState = rememberLazyListState().loadMoreEffect(viewModel::loadNextPage)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(22.dp),
    ){
        val data = pagingData.list
        // Rows are keyed by uniqueId; only PostsInfo entries draw anything, and any other
        // PostsListItem kind yields an empty row.
        items(data, key = { it.uniqueId }, contentType = { "post" }){ item ->
            if (item is PostsListItem.PostsInfo) PostsLinearItem(item.postsInfo)
        }
        // Footer row showing the paging status, with loadNextPage as its retry action.
        itemPagingStatusWithDefaults({ pagingData.status }, viewModel::loadNextPage)
    }
}

/**
 * Keeps the pager and the selected tab in sync both ways: a settled page is reported as
 * UpdatePosition, and a changed tab index scrolls the pager.
 */
@Composable
private fun Pager(
    list : List<KeyValue>,
    selectedIndex : () -> Int,
    args: CommunityApkArgs ,
    modifier: Modifier,
    onPage : (CommunityApkViewModel.Intent ) -> Unit
) {
    // sortIndex holds the selected tab index; reading it here makes it a key for the scroll effect
    // below.
    val sortIndex = selectedIndex()
    // The page count comes from list.size, so every page index is valid for list[page].
    val state = rememberPagerState { list.size }
    // The effect is keyed on the settled flag, so it restarts each time the pager starts or stops
    // moving and reports only when currentPage equals targetPage. Example: swiping from page 0 to
    // 2 gives false while moving, then true with currentPage 2, dispatching UpdatePosition(2); on
    // first composition the flag is already true, so page 0 is reported once.
    LaunchedEffect(state.currentPage == state.targetPage){
        if(state.currentPage == state.targetPage){
            onPage(CommunityApkViewModel.Intent.UpdatePosition(state.currentPage))
        }
    }

    // After a swipe has settled and reported its page, the new index arrives here with the pager
    // already on it, so no further movement occurs.
    LaunchedEffect(sortIndex){
        state.animateScrollToPage(sortIndex)
    }
    HorizontalPager(
        modifier = modifier,
        state = state
    ) {page ->
        val item = list[page]
        ListPage(item,args)
    }
}

/**
 * Sort control at the end of the tab strip: it shows the current sort label and only asks for the
 * sort dialog on click; the chosen sort arrives back through sortInfo.
 */
@Composable
private fun SortView(
    value : () -> KeyValue,
    onClick : (CommunityApkActivity.Intent2) -> Unit
) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    val currentValue = value()
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .shadowSimple()
            .background(Color.White)
            .clickableCustom { onClick(CommunityApkActivity.Intent2.ShowSortDialog) }
            .padding(start = 18.dp, end = sizeInfo.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = painterResource(id = R.drawable.ic_community_apk_sort),
            contentDescription = null,
            modifier = Modifier.size(43.dp),
            colorFilter = ColorFilter.tint(colors.textSecondary)
        )
        Spacer(modifier = Modifier.width(9.dp))
        Text(text = currentValue.value, color = colors.textSecondary, fontSize = 32.sp)
    }

}

/**
 * Pill-shaped tab: primary background with white text when selected, tagBackground with
 * textPrimary text otherwise; a click reports this tab's index.
 */
@Composable
internal fun TabItem(
    text : String,
    index: Int,
    selected: Boolean,
    modifier: Modifier,
    onClick : (Int) -> Unit,
){
    val colors = LocalThemeColors.current
    // background, shape and click handling only depend on the selection state
    val itemModifier = remember(selected) {
        val bgColor = if(selected) colors.primary else colors.tagBackground
        Modifier
            .height(66.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickableCustom {
                onClick(index)
            }
            .padding(horizontal = 26.dp)
    }
    // Cached per selection state, like itemModifier above.
    val textColor = remember(selected) { if(selected) Color.White else colors.textPrimary }
    Box(
        modifier = modifier.then(itemModifier),
        contentAlignment = Alignment.Center
    ){
        Text(text = text, color = textColor, fontSize = 36.sp)
    }
}

/**
 * Horizontally scrolling tab list framed by leading and trailing spacers of horizontalPadding.
 * Lazy keys must be unique, so tab keys must differ from each other and from "first" and "last".
 */
@Composable
private fun TabRow(
    list : List<KeyValue>,
    selectedIndex : () -> Int,
    modifier: Modifier,
    onTab : (Int) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val sizeInfo = LocalSizeInfo.current
    LazyRow(
        modifier = modifier,
        state = lazyListState,
    ){
        // Reading the selection inside the content block rebuilds the item list on each tab
        // change, so every TabItem gets its new selected flag.
        val index = selectedIndex()
        this.item(key = "first"){
            Spacer(modifier = Modifier.width(sizeInfo.horizontalPadding))
        }
        this.itemsIndexed(list, key = { _, item -> item.key }){ i, item ->
            TabItem(
                item.value, i,index == i,
                Modifier,onTab)
        }
        this.item(key = "last"){
            Spacer(modifier = Modifier.width(sizeInfo.horizontalPadding))
        }
    }
}
