/*
 * Draws one clickable card for a post in a grid, with the comment attached to it shown at the
 * bottom; tapping anywhere on the card opens that post's detail screen. The public entry point
 * lays out the post's sections top to bottom: media, app-icon grid, title, body text, linked app
 * and comment block. Each section composable returns early and takes no space when its data is
 * missing or blank. All sections read colours from LocalThemeColors, and the media sections share
 * PostsContentPadding so their top corners match the card's rounded outline.
 */
package home.personal.ui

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.GridWidgets
import app.compose.SSRGlideImage
import app.compose.TextWidgets
import app.error.ApkUiUtils
import app.error.DateTimeUtil
import app.nav.PostsDetailNavigator
import app.posts.PostsCommentItemInfo
import app.ui.local.LocalThemeColors
import compose.imagecount.ImageCountCompose
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple

/**
 * Used as the card's shadow radius, the card's corner radius and the top corner radius of the
 * media, so these three stay matched.
 */
private val PostsContentPadding = 16.dp

/**
 * Convenience overload that makes the card fill the available width.
 */
@Composable
fun PostsCommentGridItem(info: PostsCommentItemInfo) {
    PostsCommentGridItem(
        info = info,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The modifier order matters here: the shadow is applied before the clip so it is drawn outside
 * the rounded area, and the background comes after the clip so it takes the rounded corners.
 */
@Composable
fun PostsCommentGridItem(info: PostsCommentItemInfo, modifier: Modifier) {
    val colors = LocalThemeColors.current

    Column(
        modifier = modifier
            .shadowSimple(radius = PostsContentPadding)
            .clip(RoundedCornerShape(PostsContentPadding))
            .background(colors.cardBackground)
            .clickableCustom {
                // Only the post's id is passed on, so the detail screen loads the rest of the post
                // itself.
                PostsDetailNavigator.open(
                    PostsDetailArgs.Normal(info.post.postsId)
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val videoInfo = info.post.videoInfo
        val imageInfo = info.post.imageInfo

        // A video takes precedence over images. When a post has neither, the card starts directly
        // with the icon grid or the title.
        if (videoInfo != null) {
            PostsVideoItem(video = videoInfo)
        } else if (imageInfo != null) {
            PostsImageItem(
                image = imageInfo,
                count = info.post.imageCount
            )
        }

        // The order of these calls sets the vertical order of the sections inside the card.
        PostsApkListItem(list = info.post.apkIconList, count = info.post.apkCount)
        PostsTitleItem(title = info.post.title)
        // The title is passed along only so the body text can choose its line limit.
        PostsContentItem(title = info.post.title, content = info.post.content)
        PostsApkItem(apkInfo = info.post.apkInfo)
        PostsBottomItem(info = info)
    }
}

@Composable
private fun PostsVideoItem(video: OssVideoInfo) {
    val colors = LocalThemeColors.current
    // The ratio is cached with the cover info as the key, so it is recomputed only when a
    // different cover value arrives.
    val aspectRatio = video.coverInfo
        .let {
            remember(it) {
                calculateAspectRatio(width = it.width, height = it.height)
            }
        }

    // The height comes from the full width through aspectRatio. The 1dp padding then insets the
    // picture from the card's sides and top, and only the top corners are rounded because the text
    // sections follow below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .padding(horizontal = 1.dp)
            .padding(top = 1.dp)
            .clip(
                RoundedCornerShape(
                    topStart = PostsContentPadding,
                    topEnd = PostsContentPadding,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole box whatever the clamped ratio is. Any part of the cover that does
        // not match that ratio is cut off rather than letterboxed.
        SSRGlideImage.loadOssImage(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.imagePlaceholder),
            ossImageInfo = video.coverInfo,
            contentScale = ContentScale.Crop,
            imageLoadLevel = ImageLoadLevel.Level3
        )

        // A 56dp translucent play badge sits in the bottom-end corner, placed with the same
        // offsets as the image-count badge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 22.dp, bottom = 16.dp)
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.overlay.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_common_video_play),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun PostsImageItem(image: OssImageInfo, count: Int) {
    val colors = LocalThemeColors.current
    val aspectRatio = image.let {
        remember(it) {
            calculateAspectRatio(it.width, it.height)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .padding(horizontal = 1.dp)
            .padding(top = 1.dp)
            .clip(
                RoundedCornerShape(
                    topStart = PostsContentPadding,
                    topEnd = PostsContentPadding,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        SSRGlideImage.loadOssImage(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.imagePlaceholder),
            ossImageInfo = image,
            imageLoadLevel = ImageLoadLevel.Level3,
            contentScale = ContentScale.Crop
        )

        // The count badge appears only for a positive count. A count of zero or below shows the
        // bare image.
        if (count > 0) {
            ImageCountCompose.drawImageCount(
                count = count,
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(end = 22.dp, bottom = 16.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.overlay.copy(alpha = 0.4f))
                    .padding(horizontal = 18.dp)
            )
        }
    }
}

@Composable
private fun PostsTitleItem(title: String?) {
    // A null or blank title draws nothing, so no top padding is added either.
    if (title == null) return

    if (title.isBlank()) return
    val colors = LocalThemeColors.current

    TextWidgets.SingleText(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .padding(top = 26.dp),
        maxLines = 2,
        fontSize = 40.sp,
        textColor = colors.textPrimary,
        text = title,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun PostsContentItem(title: String?, content: String) {
    if (content.isBlank()) {
        return
    }

    val colors = LocalThemeColors.current
    // This tests only for null. A blank but non-null title still counts as present, which keeps
    // the body at two lines even though PostsTitleItem draws nothing for that title.
    val isTitleExist =
        remember(title == null) {
            title != null
        }

    TextWidgets.SingleText(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .padding(top = 26.dp),
        maxLines = if (isTitleExist) {
            2
        } else {
            4
        },
        fontSize = 36.sp,
        textColor = colors.textPrimary,
        text = content,
    )
}

@Composable
private fun PostsApkItem(apkInfo: SimpleApkInfo10?) {
    if (apkInfo == null) {
        return
    }

    val colors = LocalThemeColors.current

    // IntrinsicSize.Min makes the row as tall as its tallest child, the 104dp icon. The text
    // column can then fill that height and spread the label and the play/reserve count across it
    // with SpaceAround.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = 14.dp)
            .padding(top = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // RoundedCornerShape(20) sets the corners as 20 percent of the icon's size, not 20dp.
        SSRGlideImage.loadImage(
            modifier = Modifier
                .size(104.dp)
                .clip(RoundedCornerShape(20))
                .background(colors.imagePlaceholder),
            model = apkInfo.iconUrl,
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start,
        ) {
            TextWidgets.SingleText(
                text = apkInfo.label,
                textColor = colors.textPrimary,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
            )

            TextWidgets.SingleText(
                text = ApkUiUtils.getPlayOrReserveCountStr(apkInfo),
                textColor = colors.textSecondary,
                fontSize = 32.sp,
            )
        }
    }
}

@Composable
private fun PostsApkListItem(list: List<String>?, count: Int) {
    // With no icons at all, the whole grid is skipped, including the count tile.
    if (list.isNullOrEmpty()) {
        return
    }

    val colors = LocalThemeColors.current
    val imageShape = remember {
        RoundedCornerShape(20)
    }

    // Three columns hold at most five icons plus the count tile, so the grid spans at most two
    // rows. For example, eight icons with a count of 12 show the first five icons followed by a
    // tile reading 12. With two icons, the tile lands in the third cell of the first row.
    GridWidgets.VerticalGrid(
        columns = 3,
        modifier = Modifier
            .padding(horizontal = 33.dp)
            .padding(top = 31.dp),
        spacing = 24.dp,
    ) {
        // Any icons past the first five are dropped. The full number is shown only through the
        // count tile.
        list.take(5).forEach {
            SSRGlideImage.loadImage(
                model = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(imageShape)
                    .background(colors.imagePlaceholder),
            )
        }

        val countShape = remember {
            RoundedCornerShape(27.dp)
        }

        // The modifiers build a framed tile: a card-coloured square with a 1dp accent border, then
        // a 9dp inset that is clipped again and filled with accent. The result is an accent square
        // inside an accent outline, separated by a card-coloured gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(countShape)
                .background(colors.cardBackground)
                .border(1.dp, colors.accent, countShape)
                .padding(9.dp)
                .clip(countShape)
                .background(colors.accent),
            contentAlignment = Alignment.Center
        ) {
            // The count is printed exactly as given, with no cap or abbreviation.
            Text(
                text = count.toString(),
                color = colors.onAccent,
                fontSize = 32.sp,
            )
        }
    }
}

/**
 * Shows, top to bottom: a divider, a comment icon with its label image, the comment text, a second
 * divider and the comment's creation time.
 */
@Composable
private fun PostsBottomItem(info: PostsCommentItemInfo) {
    val colors = LocalThemeColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .padding(top = 18.dp, bottom = 29.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.divider)
        )

        Row(
            modifier = Modifier.padding(start = 14.dp, top = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_personal_posts_comment_icon),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_personal_posts_comment_text),
                contentDescription = "",
                modifier = Modifier
                    .height(22.dp)
                    .width(47.dp)
            )
        }

        // This is the comment's own text from info.content, not the post body shown in
        // PostsContentItem.
        Text(
            text = info.content,
            modifier = Modifier.padding(start = 40.dp, top = 12.dp, end = 40.dp, bottom = 62.dp),
            color = colors.textPrimary,
            fontSize = 36.sp,
            fontWeight = FontWeight.W600,
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.divider)
        )

        // The creation time comes from the comment item rather than the post, and its formatting
        // is left to DateTimeUtil.
        Text(
            text = DateTimeUtil.formatDateOrTime(info.createdAt),
            modifier = Modifier.padding(top = 26.dp),
            color = colors.textSecondary,
            fontSize = 32.sp
        )
    }
}

// Width-to-height ratio, with the height clamped between a third and one and a half of the width.
private fun calculateAspectRatio(width: Int, height: Int): Float {
    // Without a usable width there is no ratio to derive, so the cover is drawn square.
    if (width <= 0) return 1f
    // Integer division rounds down, so a width of 901 gives an upper bound of 1351.
    val results = (width * 3) / 2
    // For a width of 900, heights are kept between 300 and 1350. A 900x3000 cover becomes
    // 900/1350, about 0.67, so a tall image is capped. A 900x100 cover becomes 900/300 = 3, so a
    // wide strip is raised to a third of the width.
    return (width * 1f) / height.coerceIn(width / 3, results)
}
