/*
 * Renders one post as a vertical feed card in Jetpack Compose. PostsLinearItem reads a
 * PostsItemInfo and stacks these sections: the author row, optional title and content text, a
 * video cover or an image, an app icon strip, a single app card, and a bottom row of topic tags
 * and counts. Each private composable draws one section and reads its colours from
 * LocalThemeColors itself, so only data is passed down. For the image section, getImageType first
 * sorts the image by width-to-height ratio into a TipHolder case, and that case picks both the box
 * size and whether a tip label is overlaid. Tapping anywhere on the card opens the post detail
 * through PostsDetailNavigator.
 */
package app.ui.compose

import app.common2.CountFormatter
import app.error.ApkUiUtils
import app.error.DateTimeUtil
import app.nav.PostsDetailNavigator
import app.posts.PostsItemInfo
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.tip.TipHolder
import app.compose.AvatarImage
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import compose.imagecount.ImageCountCompose
import ui.modifier.clickableCustom
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs

/**
 * The image and video sections use this shape for both clip and border, so the 1dp border follows
 * the same 16dp rounded corners that clip the picture.
 */
private val cardCornerRadius = 16.dp
private val cardShape = RoundedCornerShape(cardCornerRadius)

/**
 * Draws a tinted icon followed by a formatted number; the bottom row uses it three times, for the
 * watch, reply and like counts.
 */
@Composable
private fun BottomCount(resId: Int, count: Int){
    val colorInfo = LocalThemeColors.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.height(58.dp),
            colorFilter = ColorFilter.tint(colorInfo.textSecondary)
        )

        Spacer(Modifier.width(13.dp))

        // Keyed on count, so CountFormatter runs again only when the number changes, not on every
        // recomposition.
        val countStr = remember(count){
            CountFormatter.formatCount(count, 1)
        }
        Text(
            text = countStr,
            color = colorInfo.textSecondary,
            fontSize = 34.sp
        )
    }
}

/**
 * Card for one app: a 138dp icon on the left and, to its right, the label and the play-or-reserve
 * count text from ApkUiUtils.
 */
@Composable
private fun PostsApkInfoItem(apkInfo: SimpleApkInfo10){
    val colorInfo = LocalThemeColors.current
    val shape = remember {
        RoundedCornerShape(24.dp)
    }
    // IntrinsicSize.Min gives the row the height of its tallest child, normally the icon. The
    // column's fillMaxHeight then has a bounded height, and SpaceAround can spread the label and
    // count text over the icon's height.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(shape)
            .height(IntrinsicSize.Min)
            .background(colorInfo.cardBackground)
            .padding(21.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        SSRGlideImage.loadImage(
            apkInfo.iconUrl,
            modifier = Modifier.size(138.dp)
                .clip(shape)
                .background(colorInfo.placeholder)
        )

        Spacer(Modifier.width(27.dp))
        // weight(1f) gives this column all the width left after the icon and spacer, so a long
        // label is limited by SingleText rather than pushing the row wider.
        Column(
            modifier = Modifier.fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            SingleText(
                apkInfo.label,
                colorInfo.textPrimary,
                fontSize = 38.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = ApkUiUtils.getPlayOrReserveCountStr(apkInfo),
                color = colorInfo.textSecondary,
                fontSize = 32.sp
            )
        }
    }
}

/**
 * Strip of app icons followed by a box showing apkCount. Only the first five icons are drawn, so a
 * list of eight icons with apkCount 8 shows five icons and the number 8.
 */
@Composable
private fun PostsApkListItem(apkIconList: List<String>, apkCount : Int){
    val colorInfo = LocalThemeColors.current
    val shape = remember {
        RoundedCornerShape(24.dp)
    }

    // Keyed on the list, so the five-item slice is rebuilt only when a different list is passed; a
    // list shorter than five is shown whole.
    val tmpIconList = remember(apkIconList) {
        apkIconList.take(5)
    }

    // These modifiers are remembered with no keys, so the placeholder, surface and overlay colours
    // are fixed at the first composition. A later change to LocalThemeColors does not reach them. The
    // same applies to tagModifier below.
    val iconModifier = remember {
        Modifier.size(138.dp)
            .clip(shape)
    }

    val iconBgModifier = remember {
        iconModifier.background(colorInfo.placeholder)
    }

    // The surface colour fills the full 138dp box, then the 11dp padding insets the overlay
    // colour, leaving a surface-coloured frame around the count.
    val moreModifier = remember {
        iconModifier.background(colorInfo.surface)
            .padding(11.dp)
            .background(colorInfo.overlay)
    }

    Row(
        modifier = Modifier.fillMaxWidth()
            .clip(shape)
            .background(colorInfo.cardBackground)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(26.dp),
        verticalAlignment = Alignment.Top
    ) {
        for(tmpIcon in tmpIconList){
            SSRGlideImage.loadImage(
                tmpIcon,
                modifier = iconBgModifier
            )
        }

        // This box is drawn after the icons whatever apkCount is, including zero.
        Box(
            modifier = moreModifier,
            contentAlignment = Alignment.Center
        ){
            Text(
                text = apkCount.toString(),
                color = colorInfo.overlayText,
                fontSize = 70.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Header row: an avatar, then a column with the nickname, optional grade and medal images, and the
 * time text that DateTimeUtil builds from createTime.
 */
@Composable
private fun PostsAuthorItem(authorInfo: SimpleUserInfo, createTime: Long) {
    val colorInfo = LocalThemeColors.current
    // As in the app card, IntrinsicSize.Min bounds the row to its tallest child. The text column
    // can then fill that height, and SpaceAround spaces the name row and the time evenly beside
    // the 110dp avatar.
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AvatarImage(
            authorInfo.avatarUrl,
            Modifier.size(110.dp)
        )

        Spacer(Modifier.width(32.dp))

        Column(
            modifier = Modifier.weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the nickname take the remaining width, which keeps the grade and
                // medal images at the row's end even for a short name.
                SingleText(
                    authorInfo.nick,
                    colorInfo.textPrimary,
                    fontSize = 38.sp,
                    modifier = Modifier.weight(1f)
                )

                // The aspect ratio comes from the OSS image size; an image without a size (zero
                // width or height) is drawn square, as aspectRatio rejects a zero or NaN ratio.
                authorInfo.gradeImage?.let {
                    SSRGlideImage.loadOssImage(
                        it,
                        ImageLoadLevel.Level1,
                        modifier = Modifier.height(60.dp)
                            .aspectRatio(if (it.width > 0 && it.height > 0) it.width * 1.0f / it.height else 1f)
                    )
                }
                authorInfo.medalImage?.let {
                    SSRGlideImage.loadOssImage(
                        it,
                        ImageLoadLevel.Level1,
                        modifier = Modifier.height(56.dp)
                            .aspectRatio(if (it.width > 0 && it.height > 0) it.width * 1.0f / it.height else 1f)
                    )
                }
            }

            Text(
                text = DateTimeUtil.getPeriodOrDateStr(createTime),
                color = colorInfo.textTertiary,
                fontSize = 28.sp
            )
        }
    }
}

/**
 * Draws a post image inside a box whose size depends on the TipHolder case, with an optional tip
 * label and image-count badge in the bottom-end corner. It is a ColumnScope extension so the box
 * can align itself to the column's start when it is narrower than the card.
 */
@Composable
private fun ColumnScope.PostsImageItem(imageInfo: OssImageInfo, imageCount: Int){
    val colorInfo = LocalThemeColors.current

    val limit = getImageType(imageInfo)
    // Keyed on imageInfo, while limit comes from getImageType keyed on width and height; both are
    // recomputed when a new image with a different shape is passed.
    val finalModifier = remember(imageInfo) {
        val ratio = imageInfo.width * 1.0f / imageInfo.height
        when (limit) {
            // HeightTip and WidthTip ignore the image's own ratio and use the same constants that
            // bound them in getImageType. The box takes the shape of the limit and
            // ContentScale.Crop cuts off the rest. Example: a 1000x4000 image (ratio 0.25) gets a
            // 908dp-tall box with ratio 0.5837004 and is cropped at top and bottom.
            TipHolder.HeightTip -> {
                Modifier.height(908.dp)
                    .aspectRatio(0.5837004f)
            }

            TipHolder.WidthTip -> {
                Modifier.fillMaxWidth()
                    .aspectRatio(2.083682f)
            }

            // The other three cases keep the image's own ratio: NoTip spans the full width,
            // EmptyTip is 640dp tall and DefaultTip 908dp tall. For example, a 1000x1000 image
            // (EmptyTip) is drawn as a 640dp square.
            TipHolder.NoTip -> {
                Modifier.fillMaxWidth()
                    .aspectRatio(ratio)
            }

            TipHolder.EmptyTip -> {
                Modifier.height(640.dp)
                    .aspectRatio(ratio)
            }

            TipHolder.DefaultTip -> {
                Modifier.height(908.dp)
                    .aspectRatio(ratio)
            }
        }
    }

    Box(
        modifier = finalModifier.clip(cardShape)
            .border(1.dp, colorInfo.cardBackground, cardShape)
            .align(Alignment.Start)
    ) {
        SSRGlideImage.loadOssImage(
            imageInfo,
            ImageLoadLevel.Level3,
            modifier = Modifier.fillMaxSize()
                .background(colorInfo.placeholder),
            contentScale = ContentScale.Crop
        )

        // The overlay row is composed only when it has content: a tip label when TipHolder reports
        // one for this case, an image-count badge when the post has more than one image, or both
        // side by side, 12dp apart.
        if (limit.hasTip() || imageCount > 1) {
            Row(
                modifier = Modifier.padding(end = 22.dp, bottom = 16.dp)
                    .height(54.dp)
                    .align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // hasTip and tipRes come from TipHolder; the label shows whatever string resource
                // that case names.
                if (limit.hasTip()) {
                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .background(colorInfo.maskColor.copy(alpha = 0.4f))
                            .padding(horizontal = 18.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(limit.tipRes),
                            color = colorInfo.surface,
                            fontSize = 30.sp
                        )
                    }
                }
                if (imageCount > 1) {
                    ImageCountCompose.drawImageCount(
                        imageCount,
                        Modifier.fillMaxHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .background(colorInfo.maskColor.copy(alpha = 0.4f))
                            .padding(horizontal = 18.dp)
                    )
                }
            }
        }
    }
}

/**
 * The only public composable here, drawing one feed card. The caller's modifier is applied before
 * the card's own modifiers.
 */
@Composable
fun PostsLinearItem(info: PostsItemInfo, modifier: Modifier = Modifier) {
    val colorInfo = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // background comes before clickableCustom and the padding after it, so the surface colour and
    // the click area both cover the padded margins, not just the content.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(colorInfo.surface)
            .clickableCustom {
                PostsDetailNavigator.open(PostsDetailArgs.Normal(info.postsId))
            }
            .padding(horizontal = sizeInfo.horizontalPadding)
            .padding(top = 19.dp, bottom = 48.dp)
    ) {
        PostsAuthorItem(info.authorInfo, info.createTime)

        Spacer(Modifier.height(26.dp))

        // Copied into a local so the smart cast from isNullOrBlank lets SingleText take it as a
        // non-null String.
        val title = info.title
        if (!title.isNullOrBlank()) {
            SingleText(
                title,
                colorInfo.textPrimary,
                fontSize = 46.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(6.dp))
        }

        if (info.content.isNotBlank()) {
            // Without a title the content may take more lines
            val maxLines = remember(title == null) {
                if (title == null) 4 else 2
            }
            SingleText(
                info.content,
                colorInfo.textPrimary,
                fontSize = 42.sp,
                maxLines = maxLines
            )
        }

        val video = info.videoInfo
        val image = info.imageInfo
        // Video takes precedence over image: when a post has both, only the video cover is shown
        // and imageCount is not displayed.
        if (video != null) {
            Spacer(Modifier.height(15.dp))
            PostsVideoItem(video)
        } else if (image != null) {
            Spacer(Modifier.height(15.dp))
            PostsImageItem(image, info.imageCount)
        }

        // The icon strip and the single-app card can both appear on the same post, each preceded
        // by its own 26dp spacer.
        val apkIconList = info.apkIconList
        if (!apkIconList.isNullOrEmpty()) {
            Spacer(Modifier.height(26.dp))
            PostsApkListItem(apkIconList, info.apkCount)
        }

        val apkInfo = info.apkInfo
        if (apkInfo != null) {
            Spacer(Modifier.height(26.dp))
            PostsApkInfoItem(apkInfo)
        }

        Spacer(Modifier.height(50.dp))

        // Tags and counts share one row. LazyRow gets weight(1f), so the three counts keep their
        // natural width at the end and the tags scroll horizontally in the space left.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            val tagModifier = remember {
                Modifier.height(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorInfo.cardBackground)
                    .padding(horizontal = 18.dp)
            }

            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(21.dp)
            ) {
                // Tags are keyed by their key, so duplicate keys in info.topicList would break the
                // LazyRow, which requires unique keys.
                items(info.topicList, key = { it.key }) { tag ->
                    Box(
                        modifier = tagModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tag.value,
                            color = colorInfo.textSecondary
                        )
                    }
                }
            }

            Spacer(Modifier.width(21.dp))
            // Watch, reply and like counts always appear in this fixed order, separated by 30dp
            // spacers.
            BottomCount(R.drawable.ic_posts_watch, info.watchCount)
            Spacer(Modifier.width(30.dp))
            BottomCount(R.drawable.ic_posts_reply, info.replyCount)
            Spacer(Modifier.width(30.dp))
            BottomCount(R.drawable.ic_posts_like, info.likeCount)
        }
    }
}

/**
 * Draws a video's cover image cropped into a full-width box; nothing here plays the video itself.
 */
@Composable
private fun PostsVideoItem(videoInfo: OssVideoInfo){
    val colorInfo = LocalThemeColors.current
    val coverInfo = videoInfo.coverInfo

    // Clamps the cover height to between a third and two thirds of the width, so the ratio
    // lands in 1.5..3. Example: a 900x1600 cover gives min(max(300,1600),600)=600, ratio 1.5; a
    // 900x100 cover gives min(300,600)=300, ratio 3. The Box uses the full width with this ratio,
    // so a tall portrait cover never makes the item taller than two thirds of its width. A cover
    // without a size (zero width) is drawn square.
    val ratio = remember(videoInfo) {
        val height: Int = Math.min(
                Math.max(coverInfo.width / 3, coverInfo.height),
                coverInfo.width * 2 / 3
            )
        if (height > 0) coverInfo.width * 1.0f / height else 1f
    }

    Box(
        modifier = Modifier.fillMaxWidth()
            .aspectRatio(ratio)
            .clip(cardShape)
            .border(1.dp, colorInfo.cardBackground, cardShape),
        contentAlignment = Alignment.TopStart
    ){
        // Crop fills the whole box, so a cover whose ratio was clamped is cut at the edges rather
        // than letterboxed.
        SSRGlideImage.loadOssImage(
            coverInfo, ImageLoadLevel.Level3,
            modifier = Modifier.fillMaxSize()
                .background(colorInfo.placeholder),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Sorts an image into one of five TipHolder cases by its width-to-height ratio; it is a composable
 * so that the result can be remembered.
 */
@Composable
private fun getImageType(imageInfo: OssImageInfo): TipHolder{
    // The ratio is computed on each call but read only inside remember, so the case is worked out
    // again only when width or height changes.
    val ratio = imageInfo.width * 1.0f / imageInfo.height
    return remember(imageInfo.width, imageInfo.height) {
        // Checks run from widest to tallest, the first match wins, and each bound is exclusive.
        // Examples: 3000x1000 (3.0) is WidthTip, 1920x1080 (about 1.78) is NoTip, 1000x1000 (1.0)
        // is EmptyTip, 700x1000 (0.7) is DefaultTip and 1080x1920 (0.5625) is HeightTip.
        when {
            // 宽屏的图片
            ratio > 2.083682f -> TipHolder.WidthTip

            // 正常比例的图片
            ratio > 1.55625f -> TipHolder.NoTip

            // 适中比例的图片
            ratio > 0.8f -> TipHolder.EmptyTip

            // 长图
            ratio > 0.5837004f -> TipHolder.DefaultTip

            // 超高图片
            else -> TipHolder.HeightTip
        }
    }
}
