/*
 * Renders two pieces of a post detail screen in Compose: a rounded image strip sized from the
 * first image's dimensions, and a tappable card for a selected post. Neither handles navigation
 * itself; both report taps through the onClick callback as a PostsDetailActivity.Intent2. Image
 * taps send ToImageDetailIntent with the tapped image and the whole list, and the card sends
 * ToPostsDetailIntent with its info. Colors and horizontal padding come from the LocalThemeColors
 * and LocalSizeInfo composition locals, so an ancestor must provide them.
 */
package app.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PostsImgItem(
    list: List<OssImageInfo>,
    onClick: (PostsDetailActivity.Intent2) -> Unit,
) {
    // An empty list returns before emitting anything, so not even the top spacer appears.
    val firstImg=list.firstOrNull()?:return
    val firstImgWidth = firstImg.width
    val firstImgHeight = firstImg.height
    // Height is limited to 1.5x the width so tall images do not dominate the page
    val firstImgRatio = minOf((firstImgWidth * 1.5f).toInt(), firstImgHeight)
    // The page count is read through a lambda, so it picks up the current list size when the list
    // changes.
    val pagerState = rememberPagerState { list.size }
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        // With more than one image a pager is shown; a single image is drawn directly with outer
        // padding instead of pager content padding.
        if (list.size > 1) {
            // Every page uses the first image's ratio, and the other images are cropped to fit it.
            // For 1000x2000, min(1500, 2000)=1500 gives a ratio of about 0.667, so the height is
            // capped at 1.5 times the width. For 1000x800 the ratio is 1000/800=1.25. A zero width
            // or height gives firstImgRatio 0, which falls back to a square.
            HorizontalPager(
                modifier = Modifier.fillMaxWidth()
                    .aspectRatio(if (firstImgRatio > 0) firstImgWidth * 1.0f / firstImgRatio else 1f),
                state = pagerState,
                contentPadding = PaddingValues(sizeInfo.horizontalPadding),
                pageSpacing = 20.dp,
            ) { page ->
                Box(
                    modifier = Modifier
                        .clickable(onClick = {
                            onClick(
                                PostsDetailActivity.Intent2.ToImageDetailIntent(
                                    image = list[page],
                                    images = list,
                                )
                            )
                        }),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Crop fills the clipped page completely and may trim the image's edges.
                    SSRGlideImage.loadOssImage(
                        ossImageInfo = list[page],
                        imageLoadLevel = ImageLoadLevel.Level4,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)).fillMaxSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                    // The counter is 1-based, so page 0 of 3 shows "1/3". It is drawn after the
                    // image, so the Box's TopEnd alignment places it over the image's top-right
                    // corner.
                    Text(
                        text = "${page + 1}/${list.size}",
                        modifier = Modifier.padding(top = 22.dp, end = 33.dp).clip(RoundedCornerShape(16.dp))
                            .background(colors.overlay.copy(alpha = 0.4f))
                            .padding(22.dp, 10.dp, 22.dp, 10.dp),
                        color = colors.overlayText,
                        fontSize = 28.sp
                    )
                }
            }
        } else {
            // The image is clipped before clickable is applied, so the touch feedback stays inside
            // the rounded corners.
            SSRGlideImage.loadOssImage(
                ossImageInfo = firstImg,
                imageLoadLevel = ImageLoadLevel.Level4,
                modifier = Modifier.padding(horizontal = sizeInfo.horizontalPadding)
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .aspectRatio(if (firstImgRatio > 0) firstImgWidth * 1.0f / firstImgRatio else 1f)
                    .clickable(
                        onClick = {
                            onClick(
                                PostsDetailActivity.Intent2.ToImageDetailIntent(
                                    image = firstImg,
                                    images = list,
                                )
                            )
                        }),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
internal fun PostsItem(
    info: SelectPostsInfo,
    onClick: (PostsDetailActivity.Intent2) -> Unit,
) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // This spacer is outside the card's Column, so it becomes a separate child in the caller's
    // layout, placed before the card.
    Spacer(Modifier.height(38.dp))
    // The outer padding sets the card's inset. Clip comes before clickable and background, so both
    // the touch area and the fill follow the 16dp corners, and the 28dp inner padding sits inside
    // the colored area.
    Column(
        modifier = Modifier.padding(horizontal = sizeInfo.horizontalPadding).fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)).clickable(onClick = {
                onClick(PostsDetailActivity.Intent2.ToPostsDetailIntent(info))
            }).background(color = colors.cardBackground)
            .padding(horizontal = 28.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val title = info.title
        // A blank title such as "  " is treated like null, and no title row is drawn.
        if (title != null && !title.isBlank()) {
            SingleText(
                title,
                textColor = colors.titleColor,
                fontSize = 40.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Without a title the content may use two lines instead of one
        val maxLines = remember(title == null || title.isBlank()) {
            // The remember key is the no-title flag, so the value is recomputed only when a title
            // appears or disappears. With a title the content is limited to 1 line, otherwise 2.
            if (title != null && !title.isBlank()) 1 else 2
        }
        // The content line sits 18dp below the title because of spacedBy.
        SingleText(
            info.content,
            textColor = colors.textColor,
            fontSize = 32.sp,
            maxLines = maxLines
        )
    }
}
