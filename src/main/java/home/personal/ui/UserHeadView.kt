/*
 * Draws the header of a personal profile page in Jetpack Compose: a top bar with back, settings
 * and download buttons, a full-width background image, and the profile block with avatar, action
 * buttons, collapsible details, signature and four count buttons. A horizontally scrolling tab
 * strip is also provided, in which each entry is a string resource id. Screen-level values come
 * from the LocalThemeColors and LocalSizeInfo composition locals. Navigation, follow toggling and
 * editing are not handled here; they go to navigator objects, action values or lambdas passed in
 * by the caller. UserHeadTitle reports its measured height back through a callback, so the caller
 * can place content below the bar.
 */
package home.personal.ui

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.AvatarImage
import app.compose.SSRGlideImage
import app.compose.TextWidgets.SingleText
import app.common2.CountFormatter
import app.error.DateTimeUtil
import app.nav.ManageUserNavigator
import app.nav.ManagerHomeNavigator
import app.nav.BeldaNixNavigator
import app.ui.local.LocalThemeColors
import app.ui.local.LocalSizeInfo
import home.personal.ui.OpenManageRecordAction
import home.personal.ui.OpenUserEditAction
import home.personal.ui.CloseAction
import home.personal.ui.EmptyAction
import modifiers.aspectRatioFromImage
import modifiers.aspectRatioFromSize
import ui.modifier.clickableCustom
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import com.blankj.utilcode.util.StringUtils
import user.UserInfo

/**
 * Draws one tab per entry of btnResList, using the entry as both the label's string resource and
 * the tab's identity. A tab is highlighted when its id equals selected. Clicks hand the id to
 * onTabClick, and the caller is expected to change selected. Duplicate ids in the list would show
 * two labels that highlight together.
 */
@Composable
fun TableListView(
    btnResList: List<Int>,
    onTabClick: (tabId: Int) -> Unit,
    selected: Int
) {
    val colors = LocalThemeColors.current
    val sizeInfo = LocalSizeInfo.current
    // horizontalScroll comes before padding in the chain, so the horizontal padding sits inside
    // the scrolled content and moves with the tabs instead of staying pinned at the screen edges.
    // The row is always 144dp tall whatever the number of tabs.
    Row(
        modifier = Modifier
            .background(colors.background)
            .height(144.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = sizeInfo.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each column sizes itself to its content through the intrinsic measurements, so the
        // underline can be no wider than the label area. Because clickable is applied before the
        // 74dp end padding, the gap after each label is also part of that tab's touch area.
        btnResList.forEach { tabId ->
            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Max)
                    .clickable(
                        remember { MutableInteractionSource() },
                        null
                    ) {
                        // The same resource id used for the label is what the caller receives, so
                        // tab identity and tab text cannot drift apart.
                        onTabClick(tabId)
                    }
                    .padding(end = 74.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Selected and unselected tabs differ only in colour, not in size or weight, so
                // selecting a tab does not shift the layout of its neighbours.
                Text(
                    stringResource(tabId),
                    fontSize = 46.sp,
                    color = if (tabId == selected) colors.textPrimary
                    else colors.textInactive,
                    fontWeight = FontWeight.SemiBold
                )
                // The underline is always laid out at 11dp tall and 52dp wide and only turns
                // transparent when the tab is not selected, so every tab keeps the same height.
                Spacer(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .height(11.dp)
                        .width(52.dp)
                        .background(
                            if (tabId == selected) colors.accent else Color.Transparent
                        )
                )
            }
        }
    }
}

/**
 * Counter cell for the statistics row: a compact-formatted number above a label resource. As a
 * RowScope extension it takes weight(1f), so four cells split the row equally, and it can add a
 * fixed-width divider to its right.
 */
@Composable
private fun RowScope.UserBtn(title: Int, count: Long, withDivider: Boolean, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    // Keyed on count, so CountFormatter runs again only when the number changes and not on every
    // recomposition.
    val countText = remember(count) {
        CountFormatter.formatCompact(count)
    }
    // Only the column is weighted; the divider below is a separate child of the row with a fixed
    // 2dp width, so it does not take a share of the width.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickableCustom(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            countText,
            fontSize = 50.sp,
            color = colors.textPrimary,
            fontWeight = FontWeight.Medium
        )
        Text(
            stringResource(title),
            fontSize = 32.sp,
            color = colors.textTertiary,
            fontWeight = FontWeight.Medium
        )
    }
    // The divider is emitted after the column, so it sits on the right side of this cell. The
    // caller turns it off for the last cell.
    if (withDivider) {
        Spacer(
            modifier = Modifier
                .width(2.dp)
                .height(78.dp)
                .background(colors.divider)
        )
    }
}

/**
 * Square 72dp icon button with rounded corners on a 30%-alpha avatarBackground fill. The icon is
 * tinted with the theme background colour, and its width follows the drawable's own aspect ratio
 * at a fixed 50dp height.
 */
@Composable
private fun UserHeadBtn(resId: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    val painter = painterResource(id = resId)
    Box(
        modifier = modifier
            .size(72.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.avatarBackground.copy(alpha = 0.3F)),
        contentAlignment = Alignment.Center
    ) {
        // The click handler is attached to the image, not the box, so only the 50dp icon area
        // reacts to touches, not the outer 72dp square.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .height(50.dp)
                .aspectRatioFromSize(painter.intrinsicSize)
                .clickableCustom(onClick = onClick),
            colorFilter = ColorFilter.tint(colors.background),
        )
    }
}

/**
 * Top bar over the profile header. userId decides the mode: with a non-null id, back and settings
 * buttons are shown; without one, only the download button. Each time the bar's size changes, its
 * full height is reported in dp through setTopBarHeight.
 */
@Composable
internal fun UserHeadTitle(bg: Color, userId: String?, setTopBarHeight: (Dp) -> Unit) {
    val density = LocalDensity.current
    val sizeInfo = LocalSizeInfo.current
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .background(bg)
            .onSizeChanged {
                // onSizeChanged comes before statusBarsPadding and height, so the measured size
                // includes the status-bar inset plus topBarHeight. Pixels become dp by dividing by
                // density; for example 300 px at density 3.0 gives Dp(100).
                setTopBarHeight(Dp(it.height / density.density))
            }
            .statusBarsPadding()
            .fillMaxWidth()
            .padding(horizontal = sizeInfo.horizontalPadding)
            .height(sizeInfo.topBarHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The back button is shown only when a userId is given, and it finishes the hosting
        // Activity through finishHost.
        if (userId != null) {
            UserHeadBtn(R.drawable.ic_common_back) {
                context.finishHost()
            }
        }
        // The weighted spacer takes all free width, pushing the settings and download buttons to
        // the end of the bar while back stays at the start.
        Spacer(modifier = Modifier.weight(1F))
        if (userId != null) {
            UserHeadBtn(R.drawable.ic_common_setting1) {
                ManageUserNavigator.openUser(userId)
            }
        }
        // The download button does not depend on userId, so it is present in both modes.
        UserHeadBtn(R.drawable.ic_personal_download_icon, onClick = OpenManageRecordAction)
    }
}

/**
 * Full-width header image of fixed 511dp height. FillWidth scales the image to the width, so any
 * part that does not fit the 511dp box is cropped.
 */
@Composable
internal fun UserHeadTitleImgBgView() {
    Image(
        painter = painterResource(R.mipmap.personal_bg),
        contentDescription = "",
        modifier = Modifier
            .height(511.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Profile block drawn over the header image. It layers a page-colour backdrop under the content so
 * the avatar straddles the edge where the image ends and the page begins. Its action button
 * depends on self (edit profile) versus another user (follow). A local flag expands the details;
 * the counters open user lists through BeldaNixNavigator.
 */
@Composable
internal fun UserInfoView(
    modifier: Modifier,
    manageRecordArgs: ManagerHomeArgs,
    user: UserInfo?,
    self: Boolean,
    changeFollowed: () -> Unit
) {
    // A null user renders nothing at all, including the spacers, so the header's height collapses
    // until data arrives.
    if (user == null) {
        return
    }
    val sizeInfo = LocalSizeInfo.current
    val colors = LocalThemeColors.current
    // Remembered once. The order of this list sets the left-to-right order of the counter cells
    // below.
    val tabs = remember {
        listOf(
            R.string.string_personal_user_tab_new,
            R.string.string_personal_user_tab_downloader,
            R.string.string_personal_user_tab_followed,
            R.string.string_personal_user_tab_follower
        )
    }
    // Expanded state of the details section. It starts collapsed and, being plain remember, is
    // lost when the composable leaves composition or the configuration changes.
    val detail = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // The 123dp top offset lets the header image show above the avatar before the profile
        // block starts.
        Spacer(modifier = Modifier.height(123.dp))
        // The Box stacks two full-width columns. IntrinsicSize.Min makes the Box as tall as the
        // content column, so the weighted backdrop spacer fills exactly down to the content's end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.TopStart
        ) {
            // Backdrop: page background starts 81dp below the top of the header content
            Column(modifier = Modifier.fillMaxWidth()) {
                // The backdrop colour starts 81dp down. With the 219dp avatar at the top of the
                // content, the top 81dp of the avatar overlaps the header image and the rest sits
                // on the page colour.
                Spacer(modifier = Modifier.height(81.dp))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F)
                        .background(colors.background)
                )
            }
            // Foreground content, drawn over the backdrop because it is the later child of the
            // Box.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Bottom alignment lines the buttons up with the lower edge of the avatar rather
                // than its centre.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = sizeInfo.horizontalPadding),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 3dp ring in the page background colour separates the avatar from the
                    // header image where it overlaps it.
                    AvatarImage(
                        user.avatarUrl,
                        modifier = Modifier
                            .size(219.dp)
                            .border(3.dp, colors.background, CircleShape)
                    )
                    Spacer(modifier = Modifier.weight(1F))

                    // The backstage button is shown only when the manager args report some
                    // verification, and it opens the manager home with those same args.
                    if (manageRecordArgs.hasAnyVerify()) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .border(2.dp, colors.outline, RoundedCornerShape(16.dp))
                                .background(colors.background)
                                .clickableCustom {
                                    ManagerHomeNavigator.open(manageRecordArgs)
                                }
                                .padding(horizontal = 50.dp, vertical = 19.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                stringResource(R.string.string_personal_user_backstage_btn_text),
                                fontSize = 38.sp, color = colors.textPrimary
                            )
                        }
                    }
                    // This gap is emitted even when the backstage button is absent, so the edit or
                    // follow button always keeps 18dp from the weighted spacer.
                    Spacer(modifier = Modifier.width(18.dp))
                    // The profile owner gets the edit button. Any other viewer gets the follow
                    // button, whose look depends on the current follow state.
                    if (self) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .border(2.dp, colors.primary, RoundedCornerShape(16.dp))
                                .background(colors.background)
                                .clickableCustom(onClick = OpenUserEditAction)
                                .padding(horizontal = 50.dp, vertical = 19.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                stringResource(R.string.string_personal_user_edit_profile_btn_text),
                                fontSize = 38.sp, color = colors.primary
                            )
                        }
                    } else {
                        // The follow state is read from the user object and never changed here;
                        // changeFollowed must update the user passed in for the button to flip.
                        val followed = user.isFollowed
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .border(
                                    2.dp, if (!followed) colors.primary else colors.outline,
                                    RoundedCornerShape(16.dp)
                                )
                                .background(colors.background)
                                .clickableCustom(onClick = changeFollowed)
                                .padding(horizontal = 50.dp, vertical = 19.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                stringResource(
                                    if (!followed) R.string.string_user_common_follow_status_false
                                    else R.string.string_user_common_follow_status_true
                                ),
                                fontSize = 38.sp,
                                color = if (!followed) colors.primary else colors.textPrimary
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(42.dp))
                // The nickname uses the shared SingleText widget with the same horizontal padding
                // as the rest of the block.
                SingleText(
                    user.nick,
                    colors.textPrimary,
                    60.sp,
                    Modifier.padding(horizontal = sizeInfo.horizontalPadding)
                )
                Row(
                    modifier = Modifier
                        .height(115.dp)
                        .padding(horizontal = sizeInfo.horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The grade and medal images are optional; a null info skips that image, but
                    // the 18dp spacer between them is still laid out.
                    user.gradeImageInfo?.run {
                        SSRGlideImage.loadOssImage(
                            this,
                            ImageLoadLevel.Level1,
                            Modifier.height(50.dp)
                                .aspectRatioFromImage(this)
                                .clickableCustom(onClick = CloseAction),
                            ""
                        )
                    }
                    Spacer(modifier = Modifier.width(18.dp))
                    // Each image's width comes from its own aspect ratio at a fixed 50dp height,
                    // so badges of different shapes are not stretched.
                    user.medalImageInfo?.run {
                        SSRGlideImage.loadOssImage(
                            this,
                            ImageLoadLevel.Level1,
                            Modifier.height(50.dp).aspectRatioFromImage(this),
                            ""
                        )
                    }
                    Spacer(modifier = Modifier.weight(1F))
                    // The more button flips the detail flag, and AnimatedVisibility below animates
                    // the expand or collapse.
                    Box(
                        modifier = Modifier
                            .clickableCustom { detail.value = !detail.value }
                            .width(36.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.tagBackground),
                        contentAlignment = Alignment.Center
                    ) {
                        // 36.div(2) is 18, so the icon is 18dp wide by 9dp tall inside the 36dp by
                        // 24dp chip.
                        Image(
                            painter = painterResource(R.drawable.ic_personal_more_iocn),
                            contentDescription = "",
                            modifier = Modifier
                                .height(9.dp)
                                .width(36.div(2).dp)
                        )
                    }
                }
                // Only the details live inside the animated block. The signature and counters stay
                // outside it and slide down as it expands.
                AnimatedVisibility(detail.value) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = sizeInfo.horizontalPadding)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_personal_phone_icon),
                                contentDescription = "",
                                modifier = Modifier.width(55.dp).height(100.dp)
                            )
                            Spacer(modifier = Modifier.width(14.dp))
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The ID, join date and active period share one row with thin
                                    // vertical separators. Each string is formatted through
                                    // StringUtils from a format resource and a value.
                                    Text(
                                        StringUtils.getString(
                                            R.string.string_common_id_format,
                                            user.userId
                                        ),
                                        fontSize = 30.sp,
                                        color = colors.textSecondary,
                                        fontWeight = FontWeight.SemiBold,
                                        modifier = Modifier
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .padding(horizontal = 6.dp)
                                            .width(1.dp)
                                            .height(17.dp)
                                            .background(colors.textTertiary)
                                    )
                                    // The join time is formatted by DateTimeUtil.formatDateOrTime
                                    // before it is placed into the join format string.
                                    Text(
                                        StringUtils.getString(
                                            R.string.string_personal_join_format,
                                            DateTimeUtil.formatDateOrTime(user.joinTime)
                                        ),
                                        fontSize = 30.sp,
                                        color = colors.textSecondary,
                                        fontWeight = FontWeight.SemiBold,
                                        modifier = Modifier
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .padding(horizontal = 6.dp)
                                            .width(1.dp)
                                            .height(17.dp)
                                            .background(colors.textTertiary)
                                    )
                                    // The active time is turned into a period string by
                                    // DateTimeUtil.getPeriodStr and shown in its own format
                                    // resource.
                                    Text(
                                        StringUtils.getString(
                                            R.string.string_personal_active_time_format,
                                            DateTimeUtil.getPeriodStr(user.activeTime)
                                        ),
                                        fontSize = 30.sp,
                                        color = colors.textSecondary,
                                        fontWeight = FontWeight.SemiBold,
                                        modifier = Modifier
                                    )
                                }
                                Spacer(modifier = Modifier.height(9.dp))
                                // The device name sits on a line of its own under the row,
                                // separated by a 9dp gap.
                                Text(
                                    user.deviceName,
                                    fontSize = 30.sp,
                                    color = colors.textSecondary,
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(26.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Tags are laid out in a plain, non-scrolling row with 16dp gaps. An
                            // empty tagList leaves the row empty but keeps the 26dp spacer above
                            // it.
                            user.tagList.forEach { tag ->
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(colors.sectionBackground)
                                        .padding(horizontal = 29.dp, vertical = 12.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        tag,
                                        fontSize = 32.sp,
                                        color = colors.textTertiary,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                    Spacer(modifier = Modifier.width(22.dp))
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // A blank signature is replaced by the placeholder string.
                val finalSignature = user.signature.let {
                    // isBlank treats an empty or whitespace-only signature as blank, so both show
                    // the placeholder resource.
                    if (it.isBlank()) {
                        stringResource(R.string.string_common_signature_blank)
                    } else {
                        it
                    }
                }
                Text(
                    finalSignature,
                    modifier = Modifier
                        .padding(horizontal = sizeInfo.horizontalPadding),
                    color = colors.textPrimary,
                    fontSize = 38.sp
                )
                Spacer(modifier = Modifier.height(38.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tab id picks its own count field and list type. The integers 2, 0 and 1
                    // passed to openUserList select which list opens and must match what
                    // BeldaNixNavigator expects. Because the when has no else branch, an
                    // id added to tabs without a branch here renders nothing.
                    tabs.forEach {
                        when (it) {
                            // The first three cells pass true for the divider and the last passes
                            // false, so three dividers separate four equal-width cells.
                            R.string.string_personal_user_tab_new -> UserBtn(it, user.newUserCount, true) {
                                BeldaNixNavigator
                                    .openUserList(user.userId, 2)
                            }

                            // The downloader count cell is shown like the others but receives
                            // EmptyAction as its click handler instead of opening a list.
                            R.string.string_personal_user_tab_downloader -> UserBtn(
                                it,
                                user.downloaderCount,
                                true,
                                EmptyAction
                            )

                            R.string.string_personal_user_tab_followed -> UserBtn(
                                it,
                                user.followedCount,
                                true
                            ) {
                                BeldaNixNavigator
                                    .openUserList(user.userId, 0)
                            }

                            // The follower cell is the last one in tabs, which is why it is the
                            // only one drawn without a divider.
                            R.string.string_personal_user_tab_follower -> UserBtn(
                                it,
                                user.followerCount,
                                false
                            ) {
                                BeldaNixNavigator
                                    .openUserList(user.userId, 1)
                            }
                        }
                    }
                }
                // This spacer adds 68dp of vertical space: a 46dp top padding plus a 22dp height.
                Spacer(modifier = Modifier.padding(top = 46.dp).height(22.dp).background(colors.sectionBackground))
                // A full-width 22dp band in the section background colour closes the header block
                // and separates it from whatever the caller places below.
                Spacer(modifier = Modifier.fillMaxWidth().height(22.dp).background(colors.sectionBackground))
            }
        }
    }
}


/**
 * Used by the back button. The host is finished only when the context is an Activity; for any
 * other context the call does nothing.
 */
private fun Context.finishHost() {
    if (this is Activity) {
        // finishAfterTransition lets an exit transition play before the Activity finishes; when
        // there is none, the Activity simply finishes.
        finishAfterTransition()
    }
}
