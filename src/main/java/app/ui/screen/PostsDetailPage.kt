/*
 * Renders the card for the apk attached to a post: its icon, label, a play-or-reserve count line
 * and a bordered detail button. Tapping anywhere on the card sends a navigation intent carrying
 * the apk id to the caller's onClick. Colors and horizontal padding come from composition locals,
 * so the card follows the current theme and size info.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.SSRGlideImage
import app.compose.TextWidgets
import app.error.ApkUiUtils
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

object PostsDetailPage {

    @Composable
    internal fun apkItemContent(info: SimpleApkInfo10?, onClick: (PostsDetailActivity.Intent2) -> Unit) {
        // Nothing is shown when the post has no attached apk
        if (info == null) return
        var themeColors = LocalThemeColors.current
        var sizeInfo = LocalSizeInfo.current
        Spacer(Modifier.height(38.dp))
        // Modifier order matters here. The horizontal padding comes before clip and background, so
        // the screen margin stays outside the rounded card. The click handler comes before the
        // inner 21dp padding, so that padding is also tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = sizeInfo.horizontalPadding)
                .clip(RoundedCornerShape(16.dp))
                .background(themeColors.cardBackground)
                .clickableCustom {
                    // The whole row is the click target; the bordered box below has no handler of
                    // its own.
                    onClick(PostsDetailActivity.Intent2.ToIxreRixIntent(info.apkId))
                }
                .padding(21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // RoundedCornerShape(20) takes a percentage, so the corners scale with the 138dp icon.
            SSRGlideImage.loadImage(
                model = info.iconUrl,
                modifier = Modifier
                    .size(138.dp)
                    .clip(RoundedCornerShape(20))
            )
            Spacer(Modifier.width(26.dp))
            // fillMaxHeight only has a bounded height because the row measures at
            // IntrinsicSize.Min. weight(1f) lets the text take the leftover width while the icon
            // and button keep their fixed sizes.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                TextWidgets.SingleText(
                    text = info.label,
                    textColor = themeColors.textPrimary,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The second line's text is built by ApkUiUtils from the same info object.
                TextWidgets.SingleText(
                    text = ApkUiUtils.getPlayOrReserveCountStr(info),
                    textColor = themeColors.textSecondary,
                    fontSize = 32.sp
                )
            }
            Spacer(Modifier.width(28.dp))
            // The button is a fixed 127 by 60dp outline drawn in the accent color rather than a
            // filled button.
            Box(
                modifier = Modifier
                    .width(127.dp)
                    .height(60.dp)
                    .border(
                        width = 1.dp,
                        color = themeColors.accent,
                        shape = RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.string_posts_detail_btn_detail),
                    color = themeColors.accent,
                    fontSize = 32.sp
                )
            }
        }
    }

}
