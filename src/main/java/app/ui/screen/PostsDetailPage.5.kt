/*
 * Draws the author header on the post detail screen: avatar, nickname, formatted creation time
 * and, for posts by other users, a follow toggle. The data comes from the Mavericks view model's
 * loaded detail and its self-post flow. Avatar taps are sent out through onAction, while follow
 * taps go straight to the view model.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AvatarImage
import app.compose.TextWidgets.SingleText
import app.common2.TimeFormatter
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import posts.detail2.PostsDetailUS
import posts.detail2.PostsDetailVM

@Composable
internal fun UserInformation(onAction: (PostsDetailActivity.Intent2) -> Unit) {
    val viewModel: PostsDetailVM = mavericksViewModel<PostsDetailVM, PostsDetailUS>()
    // The mapper picks extInfo out of the async detail load; while the load result or extInfo is
    // null, the function returns early and draws nothing, then recomposes once the state fills in.
    val info = viewModel.collectAsState { it.loadDetailAsync()?.extInfo }.value ?: return
    // The flow starts as false, so the follow button can briefly show on the user's own post until
    // the flow emits its first value.
    val isSelf by viewModel.selfPostsFLow.collectAsState(false)

    val themeColors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current

    // IntrinsicSize.Min makes the row only as tall as its tallest child, here the 110dp avatar,
    // which gives the column's fillMaxHeight a bounded height for SpaceAround to spread the two
    // texts across.
    Row(
        modifier = Modifier
            .padding(horizontal = sizeInfo.horizontalPadding)
            .padding(top = 25.dp, bottom = 23.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping the avatar hands the author's userId to the caller; the composable itself does
        // not navigate.
        AvatarImage(
            url = info.authorInfo.avatarUrl,
            modifier = Modifier.size(110.dp),
            onClick = {
                onAction(PostsDetailActivity.Intent2.UserClickIntent(info.authorInfo.userId))
            }
        )
        Spacer(modifier = Modifier.width(32.dp))
        // weight(1f) gives the text column all leftover width, which pushes the follow button to
        // the row's end.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start,
        ) {
            SingleText(
                text = info.authorInfo.nick,
                textColor = themeColors.textPrimary,
                fontSize = 38.sp,
                fontWeight = FontWeight.SemiBold,
            )
            SingleText(
                text = TimeFormatter.formatTime(info.createTime),
                textColor = themeColors.textSecondary,
                fontSize = 28.sp,
            )
        }

        // Follow toggle button
        if (!isSelf) {
            val follow = info.authorInfo.hasFollowed
            // Keyed on the follow flag, the colour is worked out again only when the followed
            // state changes.
            val backgroundColor = remember(follow) {
                if (follow) themeColors.tagBackground
                else themeColors.accent
            }
            Spacer(modifier = Modifier.width(32.dp))
            Box(
                modifier = Modifier
                    .width(148.dp)
                    .height(66.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = backgroundColor
                    )
                    .clickable {
                        // No argument is passed, so the button's look changes only after the new
                        // hasFollowed value reaches state and triggers recomposition.
                        viewModel.toggleFollowed()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Label and text colour both switch on the flag: followed uses secondary text on
                // the tag background, and not followed uses onAccent on the accent colour.
                Text(
                    text = stringResource(
                        id = if (follow)
                            R.string.string_common_follow_status_true
                        else
                            R.string.string_common_follow_status_false
                    ),
                    color = if (follow)
                        themeColors.textSecondary
                    else
                        themeColors.onAccent,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

        }
    }
}
