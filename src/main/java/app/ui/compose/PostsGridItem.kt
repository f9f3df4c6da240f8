/*
 * Renders one post as a rounded, shadowed card for a grid feed, and opens the post's detail screen
 * when tapped. GridItem only makes the card as wide as its parent and hands off to
 * GridItemContent. GridItemContent stacks private section composables from top to bottom: media,
 * an app icon grid, the title, the text body, a linked app row, then topics and the author, time
 * or like row. Most sections return early or draw nothing when their data is missing, so a card
 * shows only the parts its PostsItemInfo fills in. Media boxes take their shape from the stored
 * image dimensions through the shared aspectRatio helper, and each section reads its colours from
 * LocalThemeColors on its own.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import compose.imagecount.ImageCountCompose
import app.error.ApkUiUtils
import app.error.DateTimeUtil
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple
import app.nav.PostsDetailNavigator
import app.common2.CountFormatter
import org.joda.time.DateTime
import app.posts.PostsItemInfo
import app.ui.local.LocalThemeColors
import app.compose.SSRGlideImage
import app.compose.TextWidgets
import app.compose.GridWidgets

/**
 * Used for the card outline and for the top corners of the media box, so the image clip lines up
 * with the card's rounded edge.
 */
private val CornerRadius = 16.dp

// Clamps the height to between a third and one and a half times the width.
private fun aspectRatio(width: Int, height: Int): Float {
    // Avoids dividing by a zero or negative width, and gives the aspectRatio modifier, which needs
    // a positive value, a square fallback.
    if (width <= 0) return 1f
    // Width is divided by the clamped height. For example, 1000x4000 clamps the height to 1500,
    // giving about 0.67. 900x100 raises the height to 300, giving 3.0. Very tall or very wide
    // media therefore can't produce extreme tiles.
    return width * 1.0f / height.coerceIn(width / 3, width * 3 / 2)
}

@Composable
fun GridItem(
    info: PostsItemInfo,
    showAvatar: Boolean
) {
    // Fills the parent's width; the card's height then comes from its content.
    GridItemContent(
        info,
        Modifier.fillMaxWidth(),
        showAvatar
    )
}

@Composable
fun GridItemContent(
    info: PostsItemInfo,
    modifier: Modifier,
    showAvatar: Boolean
) {
    val themeColors = LocalThemeColors.current
    // The order matters. The shadow is drawn before the clip, so it stays outside the rounded
    // shape. The clip comes before the background and the click handler, so both the fill and the
    // touch ripple follow the rounded corners.
    val boxModifier = modifier
        .shadowSimple(
            radius = CornerRadius
        )
        .clip(RoundedCornerShape(CornerRadius))
        .background(themeColors.placeholderBackground)
        .clickableCustom {
            // Tapping anywhere on the card opens the normal detail screen for this post's id.
            PostsDetailNavigator.open(PostsDetailArgs.Normal(info.postsId))
        }

    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copied into locals so the null checks in the when below smart-cast to non-null values.
        val videoInfo = info.videoInfo
        val imageInfo = info.imageInfo
        // Video takes priority when both are set. With neither, the card starts directly with the
        // remaining sections.
        when {
            videoInfo != null -> VideoItem(videoInfo)
            imageInfo != null -> ImageItem(imageInfo, info.imageCount)
            else -> {
            }
        }
        ApkListItem(info.apkIconList, info.apkCount)
        TitleItem(info.title)
        ContentItem(info.title, info.content)
        ApkItem(info.apkInfo)
        BottomItem(info, showAvatar)
    }
}

@Composable
private fun ImageItem(info: OssImageInfo, imageCount: Int) {
    val themeColors = LocalThemeColors.current
    // Keyed on the image info, so the ratio is recomputed only when a different image arrives.
    val aspectRatio = remember(info) {
        aspectRatio(info.width, info.height)
    }
    // The padding comes before the clip, which insets the media 1dp from the card's sides and top.
    // Only the top corners are rounded because more sections follow below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .padding(horizontal = 1.dp)
            .padding(top = 1.dp)
            .clip(
                RoundedCornerShape(
                    topStart = CornerRadius,
                    topEnd = CornerRadius
                )
            )
    ) {
        // Crop fills the box of the clamped ratio, so images outside the clamp range lose their
        // edges instead of being letterboxed.
        SSRGlideImage.loadOssImage(
            info,
            imageLoadLevel = ImageLoadLevel.Level3,
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors.cardBackground),
            contentScale = ContentScale.Crop
        )
        // The counter badge appears only for a positive count. It sits in the bottom-right corner
        // over a translucent overlay.
        if (imageCount > 0) {
            ImageCountCompose.drawImageCount(
                imageCount,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 22.dp, bottom = 16.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(themeColors.overlayColor.copy(alpha = 0.4f))
                    .padding(horizontal = 18.dp)
            )
        }
    }
}

@Composable
private fun VideoItem(info: OssVideoInfo) {
    val themeColors = LocalThemeColors.current
    val coverInfo = info.coverInfo
    // The cover image's dimensions, not the video's, decide the box shape.
    val aspectRatio = remember(coverInfo) {
        aspectRatio(coverInfo.width, coverInfo.height)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .padding(horizontal = 1.dp)
            .padding(top = 1.dp)
            .clip(
                RoundedCornerShape(
                    topStart = CornerRadius,
                    topEnd = CornerRadius
                )
            )
    ) {
        SSRGlideImage.loadOssImage(
            coverInfo,
            imageLoadLevel = ImageLoadLevel.Level3,
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors.cardBackground),
            contentScale = ContentScale.Crop
        )
        // A fixed 56dp translucent square holding a play icon, placed where ImageItem puts its
        // counter badge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 22.dp, bottom = 16.dp)
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(themeColors.overlayColor.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    R.drawable.ic_common_video_play
                ),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun BottomItem(info: PostsItemInfo, showAvatar: Boolean) {
    val themeColors = LocalThemeColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .padding(top = 18.dp, bottom = 29.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val topicList = info.topicList
        // A post with no topics skips the whole topic strip and its trailing spacer.
        if (topicList.isNotEmpty()) {
            // One chip modifier shared by every topic item, built once instead of once per item.
            val modifier = remember {
                Modifier
                    .height(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(themeColors.likeBackground)
                    .padding(horizontal = 18.dp)
            }
            // Scrolling is disabled, so topics that don't fit the card's width are cut off rather
            // than reachable by swiping.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(21.dp),
                userScrollEnabled = false
            ) {
                // Topic keys are used as item keys, and LazyRow requires them to be unique within
                // the list.
                items(
                    topicList,
                    key = { it.key }
                ) { item ->
                    Row(
                        modifier = modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_posts_topic_prefix),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(themeColors.iconTint)
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = item.value,
                            color = themeColors.topicTextColor,
                            fontSize = 34.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            Spacer(Modifier.height(22.dp))
        }
        val authorInfo = info.authorInfo
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // When the avatar is hidden, an empty weighted Box takes the name's place, so the time
            // or like count still sits at the right edge.
            if (showAvatar) {
                SSRGlideImage.loadImage(
                    authorInfo.avatarUrl,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(themeColors.cardBackground)
                )
                Spacer(Modifier.width(15.dp))
                // The weight lets a long nickname take only the space left after the avatar and
                // the trailing time or like element.
                Text(
                    text = authorInfo.nick,
                    modifier = Modifier.weight(1f),
                    color = themeColors.textColor,
                    fontSize = 32.sp
                )
                Spacer(Modifier.width(15.dp))
            } else {
                Box(Modifier.weight(1f))
            }
            // Posts newer than the cutoff show their creation time, older ones their like count.
            val isFeedbackTime = remember(info.createTime) {
                // DateTime millis are epoch milliseconds, so createTime is compared in that unit.
                // The cutoff is one day before the moment this value is first computed. Because it
                // is remembered by createTime, it isn't re-evaluated while the item stays
                // composed.
                DateTime.now().minusDays(1).millis <= info.createTime
            }
            if (isFeedbackTime) {
                Text(
                    text = DateTimeUtil.getPeriodOrDateStr(info.createTime),
                    color = themeColors.textColor,
                    fontSize = 32.sp
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_posts_like),
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                    colorFilter = ColorFilter.tint(themeColors.textColor)
                )
                Spacer(Modifier.width(9.dp))
                // The like count is formatted through CountFormatter, with no decimals.
                Text(
                    text = CountFormatter.formatCount(
                        info.likeCount,
                        maxDecimalSize = 0
                    ),
                    color = themeColors.textColor,
                    fontSize = 32.sp
                )
            }
        }
    }
}

@Composable
private fun TitleItem(title: String?) {
    // A null, empty or whitespace-only title draws nothing and leaves no top padding behind.
    if (title.isNullOrBlank()) {
        return
    }
    val themeColors = LocalThemeColors.current
    TextWidgets.SingleText(
        text = title,
        textColor = themeColors.titleColor,
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .padding(top = 26.dp),
        maxLines = 2
    )
}

@Composable
private fun ContentItem(title: String?, content: String) {
    // A blank body draws nothing, including its top padding.
    if (content.isBlank()) {
        return
    }
    val themeColors = LocalThemeColors.current
    // Only a null title gives the body four lines. Any non-null title limits it to two, even a
    // blank one that TitleItem hides.
    val maxLines = remember(title == null) {
        if (title == null) 4 else 2
    }
    TextWidgets.SingleText(
        text = content,
        textColor = themeColors.titleColor,
        fontSize = 36.sp,
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .padding(top = 26.dp),
        maxLines = maxLines
    )
}

@Composable
private fun ApkListItem(list: List<String>?, count: Int) {
    // A null or empty icon list skips the whole section, count tile included.
    if (list.isNullOrEmpty()) {
        return
    }
    val themeColors = LocalThemeColors.current
    val iconShape = remember {
        RoundedCornerShape(20)
    }
    val padding = 24.dp
    // Three columns hold at most five icons plus the count tile, so the block is at most two rows
    // of three.
    GridWidgets.VerticalGrid(
        columns = 3,
        modifier = Modifier.padding(horizontal = 33.dp)
            .padding(top = 31.dp),
        spacing = padding
    ) {
        // Icons past the fifth are dropped. The tile after them shows count as it was passed in,
        // not the number left over.
        for (iconUrl in list.take(5)) {
            SSRGlideImage.loadImage(
                iconUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(iconShape)
                    .background(themeColors.cardBackground)
            )
        }
        val countShape = remember {
            RoundedCornerShape(27.dp)
        }
        // Built in layers: an outer square in the placeholder colour with a 1dp border, then,
        // inside 9dp of padding, an inner square filled with the border colour that holds the
        // number.
        val boxModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(countShape)
            .background(themeColors.placeholderBackground)
            .border(
                width = 1.dp,
                color = themeColors.borderColor,
                shape = countShape
            )
            .padding(9.dp)
            .clip(countShape)
            .background(themeColors.borderColor)
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                color = themeColors.iconTint,
                fontSize = 32.sp
            )
        }
    }
}

@Composable
private fun ApkItem(apk: SimpleApkInfo10?) {
    if (apk == null) {
        return
    }
    val themeColors = LocalThemeColors.current
    // IntrinsicSize.Min makes the row as tall as its tallest child, the 104dp icon. The text
    // column's fillMaxHeight and SpaceAround then spread the name and count over that height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 14.dp)
            .padding(top = 18.dp),
        verticalAlignment = Alignment.Top
    ) {
        SSRGlideImage.loadImage(
            apk.iconUrl,
            modifier = Modifier
                .size(104.dp)
                .clip(RoundedCornerShape(20))
                .background(themeColors.cardBackground)
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            TextWidgets.SingleText(
                text = apk.label,
                textColor = themeColors.titleColor,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
            // ApkUiUtils builds the count text from the whole app info, not from a single field.
            TextWidgets.SingleText(
                text = ApkUiUtils.getPlayOrReserveCountStr(apk),
                textColor = themeColors.textColor,
                fontSize = 32.sp
            )
        }
    }
}
