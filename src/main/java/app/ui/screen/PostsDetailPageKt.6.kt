/*
 * Draws two blocks of the posts detail screen in Compose: a tappable author card and an embedded
 * video player with an optional title below it. Both read colors and sizes from composition locals
 * and emit a leading spacer as a sibling, so the caller's vertical container decides the stacking.
 * The card reports taps through onClick as a user-detail intent carrying the same info. The video
 * block wraps a traditional player view and reconfigures it on every update pass.
 */
package app.ui.screen

import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.AvatarImage
import app.compose.TextWidgets.SingleText
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickAction
import kotlin.math.min
import androidx.compose.foundation.layout.aspectRatio
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import ui.modifier.clickableCustom

@Composable
internal fun userItem(
    info: SimpleUserInfo3,
    onClick: (PostsDetailActivity.Intent2) -> Unit
) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current

    Spacer(modifier = Modifier.height(38.dp))

    // Modifier order matters: the outer padding sits outside the clip, so it acts as a margin.
    // Clipping before background rounds the card. The clickable comes before the inner 20dp
    // padding, so taps on the padding count. IntrinsicSize.Min lets the text column's
    // fillMaxHeight match the avatar's height.
    Row(
        modifier = Modifier
            .padding(horizontal = sizeInfo.horizontalPadding, vertical = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color = colors.cardBackground)
            .height(IntrinsicSize.Min)
            .clickableCustom {
                onClick(PostsDetailActivity.Intent2.ToUserDetailIntent(info))
            }
            .padding(horizontal = 20.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            url = info.avatarUrl,
            modifier = Modifier.size(138.dp)
        )

        // 13dp doubled gives a 26dp gap between the avatar and the text.
        Spacer(modifier = Modifier.width(13.dp * 2))

        // weight(1f) gives the column whatever width is left after the 138dp avatar and the gap,
        // and SpaceAround spreads the two lines over the avatar's height.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start,
        ) {
            SingleText(
                text = info.nick,
                textColor = colors.textPrimary,
                fontSize = 23.sp * 2,
                fontWeight = FontWeight.SemiBold
            )
            SingleText(
                text = info.signature,
                textColor = colors.textSecondary,
                fontSize = 18.sp * 2,
            )
        }
    }
}

@Composable
internal fun videoItem(
    info: OssVideoInfo,
    title: String?
) {
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    val cover = info.coverInfo

    val vHeight = cover.height
    val vWidth = cover.width

    // Integer math caps the height at two thirds of the width. For example, a 1200x900 cover gives
    // min(800, 900) = 800, so the aspect is 1.5. A 1200x400 cover gives 400, so the aspect is 3.0.
    // The aspect is therefore never below 1.5, and a ratio of zero falls back to square.
    val ratio = min(vWidth * 2 / 3, vHeight)

    Spacer(modifier = Modifier.height(46.dp))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sizeInfo.horizontalPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every update pass creates a fresh thumbnail ImageView and rebuilds the player options
        // with the video URL, touch enabled and caching while playing. It then loads the cover
        // into the thumbnail at Level4.
        AndroidView(
            factory = VideoPlayerFactory,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .aspectRatio(if (ratio > 0) vWidth.toFloat() / ratio else 1f),
            update = {
                it.titleTextView?.let { titleView ->
                    if (titleView.visibility == View.VISIBLE) {

                        // This block runs only while the title view exists and is still visible.
                        // Hiding the title and back button below makes later passes skip it, so
                        // the fullscreen action is bound once.
                        val fullscreenButton = it.fullscreenButton
                        fullscreenButton.setClickAction(PlayerStartAction(it, context))

                        it.titleTextView.visibility = View.GONE
                        it.backButton.visibility = View.GONE
                    }
                }

                val imageView = ImageView(context)

                GSYVideoOptionBuilder()
                    .setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setUrl(info.fullUrl())
                    .setCacheWithPlay(true)
                    .build(it)

                imageView.loadOssImage(
                    info = cover,
                    level = ImageLoadLevel.Level4,
                )
            }
        )
        // The title is shown only when it is non-null and non-blank, and the check smart-casts it
        // to String for SingleText.
        if (!title.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(40.dp))
            SingleText(
                text = title,
                textColor = colors.overlayText,
                fontSize = 36.sp,
            )
        }
    }
}
