/*
 * Shows a pull-to-refresh, paged feed of recommendation cards backed by a Mavericks view model.
 * The stateful overload collects the refresh flag, item list and paging status from the view model
 * and passes them as lambdas to the stateless overload, which builds the LazyColumn. Every card
 * sits in a shared rounded, shadowed, clickable container: a cover image or looping video on top,
 * then a section whose background is a blurred copy of that cover, with the app icon, label and
 * description on it. At most one video card is told to play: the one at the first item whose top
 * edge is on screen.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.ui.element.compose.common.ext.itemPagingStatusWithDefaults
import app.compose.SSRGlideImage.loadImage
import app.compose.SSRGlideImage.loadOssImage
import app.compose.TextWidgets.SingleText
import app.compose.refreshIndicator
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.ui.loadmore.loadMoreEffect
import app.ui.local.LocalThemeColors
import game.hero.ui.element.compose.common.ext.rememberRefreshState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.weight.CoverVideoView
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.local.LocalSizeInfo
import index.model.IndexItemRef
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple
import util.TimeUtil
import app.index.recommend.IndexRecommendVM

@Composable
fun IndexRecommendPage() {
    // The view model is scoped to the activity, so its paging state outlives this composable
    // leaving and re-entering composition.
    val viewModel: IndexRecommendVM = mavericksActivityViewModel()

    // The Unit key runs this once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.retryOnError() }

    // Each collector selects one slice of state, and the child reads it only inside its provider
    // lambda.
    val loadings by viewModel.collectAsState { it.pagingData.isRefreshLoading() }
    val list by viewModel.collectAsState { it.pagingData.list }
    val status by viewModel.collectAsState { it.pagingData.status }
    IndexRecommendPage(
        refreshingProvider = { loadings },
        onRefresh = viewModel::refresh,
        onLoad = viewModel::loadNextPage,
        listProvider = { list },
        statusInfoProvider = { status }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IndexRecommendPage(
    refreshingProvider: () -> Boolean,
    onRefresh: () -> Unit,
    onLoad: () -> Unit,
    listProvider: () -> List<IndexItemRef>,
    statusInfoProvider: () -> PagingData.StatusInfo
) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    val refreshState = rememberRefreshState(refreshingProvider, onRefresh)
    val listState = rememberLazyListState().loadMoreEffect(onLoad)
    // index of the first item whose top edge lies inside the viewport
    val firstVisibleIndex by remember(listState) {
        // derivedStateOf recomputes on every scroll frame but only notifies readers when the
        // resulting index changes. Example: the spacer has scrolled away and the card at list
        // position 3 has its top 10 px below the viewport top, so the result is 3 and the video at
        // itemsIndexed index 2 plays. Items with a negative offset have their top above the
        // viewport and are skipped.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.firstOrNull {
                it.key != "first" && it.offset >= 0 && it.offset <= listState.layoutInfo.viewportSize.height
            }?.index
        }
    }
    // pullRefresh sits on the Box, so the gesture covers the whole list and the indicator can be
    // drawn above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(refreshState)
    ) {
        val list = listProvider.invoke()
        // spacedBy also applies between the spacer and the first card, which gives a 44dp gap
        // above the first card.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colors.background)
                .padding(horizontal = sizeInfo.horizontalPadding),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(44.dp)
        ) {
            // With an empty list there is no spacer, so the paging status item comes first.
            if (list.isNotEmpty()) {
                item(key = "first") { Spacer(Modifier) }
            }
            // Keys must be unique within the list, or LazyColumn throws. Keying by uniqueId keeps
            // each card's remembered state, including its video player, attached to the same item
            // when pages are appended.
            itemsIndexed(list, key = { _, item -> item.uniqueId }) { index, item ->
                when (item) {
                    is IndexItemRef.IndexActivityInfo -> ActivityItem(item = item)
                    is IndexItemRef.IndexApkInfo -> ApkItem(item = item)
                    // the leading "first" item shifts list positions by one
                    is IndexItemRef.IndexVideoInfo -> VideoItem(item = item, isPlaying = firstVisibleIndex == index + 1)
                    // Draws nothing, but it still takes a list position, which the index + 1
                    // mapping counts.
                    IndexItemRef.IndexEmptyItem -> {}
                }
            }
            // The paging footer is added after the cards and can trigger onLoad itself.
            itemPagingStatusWithDefaults(statusInfoProvider, onLoadMore = onLoad)
        }
        // It is placed after the LazyColumn so it draws on top of the list.
        refreshIndicator(refreshingProvider, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Horizontal inset shared by the app row and the activity title, so their text lines up.
 */
internal val contentPadding = 34.dp

@Composable
internal fun VideoItem(item: IndexItemRef.IndexVideoInfo, isPlaying: Boolean) {
    // A null apkId makes the tap do nothing. The video passes the same click so taps on the player
    // area also open the detail page.
    ContentContainer(
        onClick = { item.apkId?.let { IxreRixNavigator.openDetail(it) } }
    ) {
        VideoView(
            info = item.videoInfo,
            isPlaying = isPlaying,
            onClick = { item.apkId?.let { IxreRixNavigator.openDetail(it) } }
        )
        // The blurred background comes from the video's cover image.
        BlurContainer(item.videoInfo.coverInfo) {
            ApkContent(item = item.apkInfo)
        }
    }
}

@Composable
internal fun ActivityItem(item: IndexItemRef.IndexActivityInfo) {
    val colors = LocalThemeColors.current
    ContentContainer(
        onClick = { item.apkId?.let { IxreRixNavigator.openDetail(it) } }
    ) {
        // Intrinsic min height makes the Box as tall as the cover, so the time chip overlays the
        // image.
        Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            CoverView(info = item.activityInfo.coverInfo)
            // Padding before the clip offsets the chip from the corner, and padding after the
            // background is its inner spacing.
            Row(
                modifier = Modifier
                    .padding(start = 28.dp, top = 28.dp)
                    .height(53.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = colors.overlay.copy(alpha = 0.4f))
                    .padding(horizontal = 22.dp)
                    .align(Alignment.TopStart),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_index_recommend_time),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    colorFilter = ColorFilter.tint(colors.overlayText)
                )
                Text(
                    text = TimeUtil.formatTime(item.activityInfo.startTime),
                    color = colors.overlayText,
                    fontSize = 32.sp
                )
            }
        }
        BlurContainer(item.activityInfo.coverInfo) {
            SingleText(
                text = item.activityInfo.title,
                textColor = colors.textPrimary,
                fontSize = 52.sp,
                modifier = Modifier.padding(horizontal = contentPadding)
            )
            ApkContent(item = item.apkInfo)
        }
    }
}

@Composable
internal fun ApkItem(item: IndexItemRef.IndexApkInfo) {
    ContentContainer(
        onClick = { item.apkId?.let { IxreRixNavigator.openDetail(it) } }
    ) {
        CoverView(info = item.coverImage)
        BlurContainer(item.coverImage) {
            ApkContent(item = item)
        }
    }
}

@Composable
internal fun ApkContent(item: IndexItemRef.IndexApkInfo) {
    val colors = LocalThemeColors.current
    // Intrinsic min height lets the text Column fill the Row's height, usually the 144dp icon, so
    // SpaceAround spreads label and description across the icon's height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = contentPadding),
        horizontalArrangement = Arrangement.spacedBy(22.dp),
        verticalAlignment = Alignment.Top
    ) {
        // RoundedCornerShape(20) is a percentage of the icon size, not dp.
        loadImage(
            item.apkInfo.iconUrl,
            Modifier
                .size(144.dp)
                .clip(RoundedCornerShape(20))
                .background(color = colors.surface)
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceAround
        ) {
            SingleText(
                text = item.apkInfo.label,
                textColor = colors.textPrimary,
                fontSize = 52.sp,
                fontWeight = FontWeight.Bold,
            )
            SingleText(
                text = item.desc,
                textColor = colors.textSecondary,
                fontSize = 38.sp,
            )
        }
    }
}

@Composable
private fun VideoView(
    info: OssVideoInfo,
    isPlaying: Boolean,
    onClick: () -> Unit
) {
    val width = info.coverInfo.width
    // Integer math clamps the height to between a third and two thirds of the width. Example: a
    // 1080×1920 cover clamps to 720, giving an aspect ratio of 1.5. A zero-width cover gives
    // height 0, so the ratio falls back to 1.
    val height = info.coverInfo.height.coerceIn(width / 3, width * 2 / 3)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(if (height > 0) width / height.toFloat() else 1f)
    ) {
        // The player the factory creates. When the card leaves the composition (scrolled out, or
        // the page left) it is released; coming back creates and sets up a new one.
        val created = remember { arrayOfNulls<CoverVideoView>(1) }
        // Keyed on the path, the release also runs when this card is given a different video.
        DisposableEffect(info.path) {
            onDispose { created[0]?.release() }
        }
        // update runs once after factory and again whenever isPlaying changes, because it reads
        // isPlaying.
        AndroidView(
            factory = { context ->
                CoverVideoView(context).apply {
                    setCover(info.coverInfo)
                    setLooping(true)
                    setUp(info.fullUrl(), true, "")
                }.also { created[0] = it }
            },
            modifier = Modifier.fillMaxSize(),
            update = { player ->
                if (isPlaying) {
                    // resume a paused player, otherwise start playback
                    if (player.currentState == 5) {
                        player.onVideoResume()
                    } else {
                        player.startPlayLogic()
                    }
                } else {
                    player.onVideoPause()
                }
            }
        )
        // A transparent layer on top of the player so taps on the video reach onClick.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableCustom(onClick = onClick)
        )
        LaunchedEffect(isPlaying) { }
    }
}

@Composable
private fun BlurContainer(
    info: OssImageInfo?,
    content: @Composable ColumnScope.() -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The blur image is linked to all four edges of the content column and fills those
        // constraints, so it stretches to cover the column exactly. The column, anchored only at
        // the top, sets the container's height.
        val (blurRef, contentRef) = createRefs()
        // Declared before the Column, so it draws beneath the content.
        BlurView(
            info = info,
            modifier = Modifier.constrainAs(blurRef) {
                linkTo(contentRef.start, contentRef.top, contentRef.end, contentRef.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        Column(
            modifier = Modifier
                .constrainAs(contentRef) { top.linkTo(parent.top) }
                .padding(vertical = 38.dp)
        ) {
            // Runs the caller's content in this Column's scope, under the 38dp vertical padding.
            content.invoke(this)
        }
    }
}

@Composable
private fun CoverView(info: OssImageInfo?) {
    // With no cover, nothing is drawn and the card starts with its blur section.
    if (info == null) return
    val width = info.width
    // Same clamping as the video, but up to four fifths of the width. Example: 1000×300 clamps to
    // 333, giving a ratio of about 3.0, while 1000×900 clamps to 800, giving 1.25.
    val height = info.height.coerceIn(width / 3, width * 4 / 5)
    loadOssImage(
        info,
        ImageLoadLevel.Level4,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(if (height > 0) width / height.toFloat() else 1f),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun BlurView(info: OssImageInfo?, modifier: Modifier) {
    // With no image, the content sits on the container's plain surface colour.
    if (info == null) return
    loadOssImage(
        info,
        ImageLoadLevel.Level4,
        modifier = modifier,
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Crop,
        transform = { it.transform(BlurTransformation()) }
    )
}

@Composable
private fun ContentContainer(
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = LocalThemeColors.current
    // The shadow is applied before the clip so it stays outside the rounded corners. The clickable
    // comes after the clip, so its touch feedback is clipped to the card shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadowSimple(radius = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.surface)
            .clickableCustom(onClick = onClick),
        content = content
    )
}
