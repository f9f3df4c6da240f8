/*
 * Compose pieces for a post detail screen: a count button for a bottom row, body text, an image
 * block with an optional caption, and a title. Each reads theme colors or size info from
 * composition locals instead of taking them as parameters. The image block sends taps outward as
 * an intent through its callback.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import kotlin.math.min

import app.common2.CountFormatter
import app.compose.SSRGlideImage
import app.compose.TextWidgets
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import posts.detail.PostsDetailInfo
import ui.modifier.clickableCustom

/**
 * Stacks an icon over a formatted count; the whole column is one tap target, and weight(1f, fill =
 * false) gives it a share of the row while letting it stay narrower than that share.
 */
@Composable
internal fun RowScope.BottomCountBtn(
    iconId:Int,
    selected:Boolean,
    count:Int,
    onClick:() -> Unit,
) {
    val themeColors = LocalThemeColors.current
    Column(
        modifier = Modifier.fillMaxHeight().weight(1f, fill = false)
            .clickableCustom(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(62.dp),
        )
        // The color is recomputed only when selected changes, so unselected counts use the
        // tertiary text color.
        val numColor = remember(selected) {
            if (selected){
                themeColors.textPrimary
            }else{
                themeColors.textTertiary
            }
        }
        Text(
            CountFormatter.formatCount(count, 0),
            fontSize = 28.sp,
            color = numColor,
        )
    }
}

@Composable
internal fun ContentText(
    content:String,
){
    // The spacer comes before the text, leaving a 14dp gap above the body.
    Spacer(Modifier.height(14.dp))
    val themeColors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    Text(
        content,
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = sizeInfo.horizontalPadding),
        fontSize = 46.sp,
        color = themeColors.textColor,
    )
}

@Composable
internal fun CourseImgItem(
    item: PostsDetailInfo.ContentRef.ImageRef,
    onInent:(PostsDetailActivity.Intent2) -> Unit,
){
    val themeColors = LocalThemeColors.current
    // The reported pixel size sets the layout box before the image loads.
    val imgInfo = item.info
    val imgWidth = imgInfo.width
    val imgHeight = imgInfo.height
    // The shown height is capped at 1.5 times the image width
    val viewHeight = min((imgWidth * 1.5f).toInt(), imgHeight)
    // Example: width 1000 and height 2000 give a viewHeight of min(1500, 2000) = 1500 and a ratio
    // of 1000/1500 ≈ 0.67, and Crop trims what falls outside. If the width or viewHeight is zero
    // or less, no aspect ratio is applied. A tap sends ToImageDetailIntent with this image and a
    // one-item list holding it.
    val imgModifier = Modifier.fillMaxWidth()
        .then(if (imgWidth > 0 && viewHeight > 0) Modifier.aspectRatio(imgWidth * 1f / viewHeight) else Modifier)
        .clip(RoundedCornerShape(16.dp))
        .background(themeColors.cardBackground)
        .clickableCustom{  onInent.invoke(PostsDetailActivity.Intent2.ToImageDetailIntent(imgInfo, listOf(imgInfo)))  }
    val sizeInfo = LocalSizeInfo.current
    Spacer(Modifier.height(46.dp))
    Column(
        modifier = Modifier.padding(horizontal = sizeInfo.horizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box is full width inside the horizontal padding, rounded, and filled with the card
        // background while the image is empty.
        SSRGlideImage.loadOssImage(
            ossImageInfo = imgInfo,
            imageLoadLevel = ImageLoadLevel.Level4,
            modifier = imgModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // The caption and its 40dp spacer appear only when the title has non-whitespace text.
        if (!item.title.isBlank()){
            Spacer(modifier = Modifier.height(40.dp))
            TextWidgets.SingleText(
                text = item.title,
                textColor = themeColors.textSecondary,
                fontSize = 36.sp,
            )
        }
    }
}

@Composable
internal fun DetailTitle(title:String){
    val sizeInfo = LocalSizeInfo.current
    Text(
        text = title,
        fontSize = 54.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = sizeInfo.horizontalPadding)
    )
    // The spacer follows the title, so content placed after it starts 14dp lower.
    Spacer(modifier = Modifier.height(14.dp))
}
