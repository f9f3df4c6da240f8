/*
 * Draws the bottom action bar of a post detail screen, with a tappable prompt box on the left and
 * like, collect and share counters on the right. It reads the post's extInfo from PostsDetailVM
 * state and renders nothing while that value is null. Like and collect taps call the view model's
 * toggle methods directly. Prompt and share taps are forwarded as Intent2 values through onAction
 * for the caller to handle.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom
import ui.modifier.shadowSimple
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import posts.detail2.PostsDetailVM

@Composable
internal fun BottomBtn(onAction: (PostsDetailActivity.Intent2) -> Unit) {
    val viewModel: PostsDetailVM = mavericksViewModel()

    // The selector maps state down to extInfo alone, so this composable recomposes only when that
    // value changes; it is null both when loadDetailAsync() returns null and when its result has
    // no extInfo.
    val extInfoState by viewModel.collectAsState { it.loadDetailAsync()?.extInfo }

    // nothing to show until the post info is loaded
    val extInfo = extInfoState ?: return

    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // height(IntrinsicSize.Min) sizes the row to its children's minimum intrinsic height, so
    // fillMaxHeight on the counter row matches the prompt box (106dp plus 21dp padding top and
    // bottom) instead of taking all available height.
    Row(
        Modifier
            .height(IntrinsicSize.Min)
            .shadowSimple()
            .background(colors.backgroundColor)
            .padding(horizontal = sizeInfo.horizontalPadding)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The box and the counter row both use weight(1f), so they split the width left after the
        // 20dp spacer equally. clip comes before clickableCustom and background, so the search
        // background is drawn inside the rounded corners.
        Box(
            Modifier
                .weight(1f)
                .padding(vertical = 21.dp)
                .height(106.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickableCustom {
                    onAction(PostsDetailActivity.Intent2.ShowTopReplyIntent)
                }
                .background(colors.searchBackground)
        ) {

            Text(
                text = stringResource(R.string.string_posts_detail_write_think),
                modifier = Modifier
                    .padding(start = 44.dp)
                    .align(Alignment.CenterStart),
                color = colors.textColor,
                fontSize = 40.sp
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // remember keyed on hasLiked picks the icon again only when the flag flips; toggleLike
            // is passed as the click handler.
            BottomCountBtn(
                iconId = remember(extInfo.hasLiked) {
                    if (extInfo.hasLiked) R.drawable.ic_posts_detail_like_true else R.drawable.ic_posts_detail_like_false
                },
                selected = extInfo.hasLiked,
                count = extInfo.likeCount,
                viewModel::toggleLike
            )

            // Same pattern as the like counter, keyed on hasCollected and calling toggleCollect.
            BottomCountBtn(
                iconId = remember(extInfo.hasCollected) {
                    if (extInfo.hasCollected) R.drawable.ic_posts_detail_collect_true else R.drawable.ic_posts_detail_collect_false
                },
                selected = extInfo.hasCollected,
                count = extInfo.collectedCount,
                viewModel::toggleCollect
            )


            // The share counter is never shown as selected, and its tap is forwarded as
            // PostsActionIntent instead of being handled by the view model.
            BottomCountBtn(
                iconId = R.drawable.ic_posts_detail_share ,
                selected = false,
                count = extInfo.shareCount
            ) {
               /// share
                onAction(PostsDetailActivity.Intent2.PostsActionIntent)
            }

        }
    }
}
