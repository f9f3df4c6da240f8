/*
 * Renders a post review screen with a selectable topic list, four verdict buttons and a history of
 * earlier reviews, all fed from the activity-scoped DorlaDorDetailVM. The composable asks the view
 * model to load once, then reads three lists from its loaded async result; each is null until that
 * result exists and is drawn as empty meanwhile. Taps change nothing here: each topic chip and
 * verdict button wraps its choice in a PostsDetailActivity.Intent2 value and hands it to the
 * caller's action callback. buildLogText turns one log entry into the single line of text shown
 * beside each reviewer's avatar.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common2.TimeFormatter
import app.compose.AvatarImage
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import app.verify.posts.DorlaDorLog
import app.verify.posts.DorlaDorStatus.ApprovedStatus
import app.verify.posts.DorlaDorStatus.FailedStatus
import app.verify.posts.DorlaDorStatus.PendingStatus
import app.verify.posts.DorlaDorStatus.RejectedStatus
import app.verify.posts.DorlaDorStatus.ReviewingStatus
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom
import verify.posts.detail.DorlaDorDetailUS
import verify.posts.detail.DorlaDorDetailVM

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExamineAndVerifyPage(action: (PostsDetailActivity.Intent2) -> Unit) {
    // Scoped to the hosting activity, so every screen of that activity that asks for the same view
    // model type sees the same state, including the loaded topics and logs.
    val viewModel = mavericksActivityViewModel<DorlaDorDetailVM, DorlaDorDetailUS>()
    // The key is a constant, so loadData runs on the first composition only and not on
    // recompositions; it runs again only if this composable leaves and re-enters composition.
    LaunchedEffect("DorlaDorDetailVM") {
        viewModel.loadData()
    }
    // fetchDataAsync() can yield null, so all three values are nullable and the loops below use
    // orEmpty. topicList supplies every chip shown, curTopicList decides which chips look
    // selected, and logList feeds the history rows.
    val classifyState by viewModel.collectAsState { it.fetchDataAsync()?.topicList }
    val classifyAsync by viewModel.collectAsState { it.fetchDataAsync()?.curTopicList }
    val verifyLogs by viewModel.collectAsState { it.fetchDataAsync()?.logList }

    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current

    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxSize()
            .padding(start = sizeInfo.horizontalPadding, end = sizeInfo.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            stringResource(R.string.string_posts_detail_verify_classify_title_text),
            modifier = Modifier
                .padding(top = 27.dp),
            color = colors.titleColor,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(42.dp)
        ) {
            // Selection is a membership test, so it relies on the topic type's equality. Example:
            // topicList [A, B, C] with curTopicList [B] draws three chips and only B gets the
            // accent background and onAccent tint.
            for (item in classifyState.orEmpty()) {
                // A null curTopicList compares as null == true, which is false, so every chip
                // shows unselected until selection data exists.
                val select =
                    classifyAsync?.contains(item) == true
                // The top padding sits outside the clip, so it only spaces chips apart; clipping
                // comes before the background, so the fill is cut to the rounded corners and the
                // inner padding sets the chip's size around its content.
                Row(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickableCustom { action(PostsDetailActivity.Intent2.ToggleTopicIntent(item)) }
                        .background(if (select) colors.accent else colors.textSecondary)
                        .padding(start = 25.dp, top = 8.dp, end = 25.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon tint uses the same select flag as the label, so icon and text
                    // switch colors together.
                    Image(
                        painter = painterResource(id = R.drawable.ic_posts_topic_prefix),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        colorFilter = ColorFilter.tint(
                            if (select) colors.onAccent else colors.textTertiary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = item.value,
                        color = if (select) colors.onAccent else colors.textTertiary,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(118.dp))
        Text(
            stringResource(R.string.string_posts_detail_verify_fail_title_text),
            color = colors.titleColor,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Each button takes weight(1f), so the four share the row's width equally whatever their
        // label lengths.
        Row(
            horizontalArrangement = Arrangement.spacedBy(28.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This button sends ReviewingStatus; buildLogText renders that status with the pass
            // log string plus the topic list.
            Text(
                text = stringResource(R.string.string_verify_posts_detail_btn_pass),
                modifier = Modifier
                    .padding(top = 28.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.accent)
                    .clickableCustom { action(PostsDetailActivity.Intent2.PostResultIntent(ReviewingStatus)) }
                    .padding(vertical = 15.dp),
                color = colors.onAccent,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // Sends FailedStatus, which the history renders with the refuse log string.
            Text(
                text = stringResource(R.string.string_verify_apk_detail_btn_refuse),
                modifier = Modifier
                    .padding(top = 28.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.warningColor)
                    .clickableCustom { action(PostsDetailActivity.Intent2.PostResultIntent(FailedStatus)) }
                    .padding(vertical = 15.dp),
                color = colors.onAccent,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // Sends RejectedStatus, which the history renders with the ban log string.
            Text(
                text = stringResource(R.string.string_verify_posts_detail_btn_delete),
                modifier = Modifier
                    .padding(top = 28.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.textSecondary)
                    .clickableCustom { action(PostsDetailActivity.Intent2.PostResultIntent(RejectedStatus)) }
                    .padding(vertical = 15.dp),
                color = colors.errorColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // Sends ApprovedStatus, which the history renders with the great log string.
            Text(
                text = stringResource(R.string.string_verify_posts_detail_btn_great),
                modifier = Modifier
                    .padding(top = 28.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.accent)
                    .clickableCustom { action(PostsDetailActivity.Intent2.PostResultIntent(ApprovedStatus)) }
                    .padding(vertical = 15.dp),
                color = colors.onAccent,
                fontSize = 28.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(118.dp))
        Text(
            stringResource(R.string.string_verify_posts_detail_record),
            color = colors.titleColor,
            fontSize = 38.sp,
            fontWeight = FontWeight.SemiBold
        )
        // One row per entry, in the order the view model supplies; the spacer precedes every row,
        // so the first row is also set apart from the heading.
        for (log in verifyLogs.orEmpty()) {
            Spacer(modifier = Modifier.height(26.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar and the nick at the start of the row text both come from the log's
                // userInfo.
                AvatarImage(log.userInfo.avatarUrl, modifier = Modifier.size(48.dp))
                Spacer(modifier = Modifier.width(18.dp))
                Text(
                    buildLogText(log),
                    fontSize = 38.sp,
                )
            }
        }
    }
}

// Reviewer name, time and action; a pass also lists the chosen topics.
internal fun buildLogText(info: DorlaDorLog): String {
    // Parts are appended with no separator, so any spacing must already be inside the formatted
    // time or the resource strings. Example: nick "Ann", formatted time t, pass string p and
    // topics X and Y give "Ann" + t + p + "[X,Y]".
    val message = StringBuilder()
    message.append(info.userInfo.nick)
    val time = TimeFormatter.formatTime(info.time)
    message.append(time)
    val status = info.status
    // Used as an expression with no else branch and listing all five statuses; PendingStatus adds
    // the common blank string, so a pending entry shows only nick and time plus that string.
    val color = when (status) {
        ReviewingStatus -> StringUtils.getString(R.string.string_verify_posts_detail_log_pass)
        FailedStatus -> StringUtils.getString(R.string.string_verify_posts_detail_log_refuse)
        ApprovedStatus -> StringUtils.getString(R.string.string_verify_posts_detail_log_great)
        RejectedStatus -> StringUtils.getString(R.string.string_verify_posts_detail_log_ban)
        PendingStatus -> StringUtils.getString(R.string.string_common_blank)
    }
    message.append(color)
    // Only ReviewingStatus entries list topics, joined by commas inside brackets; an empty topic
    // list still appends "[]".
    if (status == ReviewingStatus) {
        message.append(info.topicList.joinToString(",", "[", "]") { it.value })
    }
    return message.toString()
}
