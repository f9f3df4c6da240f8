/*
 * Takes its state from the activity-scoped OfficialIxreRixVM, so this page and its host activity
 * share one state. Each piece of screen data is a separate collectAsState projection made by a
 * selector. The page starts the load once on entry and draws a scrolling body between a fixed top
 * bar and a fixed bottom row. It handles no action itself: every tap becomes an Intent passed to
 * onAction.
 */
package detailpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apk.info.DloadStatus
import app.compose.SSRGlideImage
import app.compose.topBarWithString
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.data.entity.media.ImageLoadLevel
import app.ui.local.LocalThemeColors
import game.hero.ui.element.traditional.R
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent
import ixrerix.OfficialIxreRixVM
import ixrerix.ui.ExtractDetailFn
import ixrerix.ui.ExtractListFn
import ixrerix.ui.ExtractSubDetailFn
import ixrerix.ui.ImagesSelector
import ixrerix.ui.OpenImageViewer
import ixrerix.ui.SecondStateSelector
import ixrerix.ui.TitleSelector
import ixrerix.ui.ViewStateSelector
import oi.OfficialIxreRixUS
import ui.apkstatus.ApkBtnStatusBtn
import ui.modifier.clickableCustom

/**
 * The official apk detail page: the top bar, the head (icon, info1/info2), the screenshots (a tap
 * opens the image watcher), the tags, the about text, the third-site entries and the bottom counts
 * and button, each read through the selectors in ixrerix.ui; the developer line opens the owner's
 * settings and "Write a post" the publish dialog; a coming-soon apk's button reserves it; every
 * other tap goes to the activity as an Intent.
 */
@Composable
fun OfficialApkDetailPage(onAction: (Intent) -> Unit) {
    // mavericksActivityViewModel scopes the view model to the host activity, so it is shared with
    // that activity and outlives recompositions of this page.
    val viewModel = mavericksActivityViewModel<OfficialIxreRixVM, OfficialIxreRixUS>()
    // Each selector is applied to the whole state, and the page keeps only its result. info1 and
    // info2 feed the head block.
    val info1 by viewModel.collectAsState { ExtractDetailFn(it) }
    val info2 by viewModel.collectAsState { ExtractSubDetailFn(it) }
    val images by viewModel.collectAsState { ImagesSelector(it) }
    val aboutInfo by viewModel.collectAsState { it.aboutInfo }
    val thirdSiteList by viewModel.collectAsState { ExtractListFn(it) }
    val countInfo by viewModel.collectAsState { SecondStateSelector(it) }
    val btnInfo by viewModel.collectAsState { ViewStateSelector(it) }

    // The constant key makes loadInit run once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = "OfficialIxreRixVM") {
        viewModel.loadInit()
    }

    val colors = LocalThemeColors.current
    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        // The top bar title is the same label shown in the head.
        topBarWithString(info1.label)
        // weight(1f) gives the list the height left between the top bar and the bottom row, so the
        // bottom row stays in place while the body scrolls.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The placeholder color is drawn behind the icon, so it shows wherever the
                    // image has not covered it.
                    SSRGlideImage.loadImage(
                        info1.iconUrl,
                        Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).background(colors.placeholder),
                    )
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        Text(text = info1.label, color = colors.textPrimary, fontSize = 18.sp)
                        Text(
                            text = info1.developer,
                            color = colors.textSecondary,
                            modifier = Modifier.clickableCustom { onAction(Intent.OpenDeveloperPage) },
                        )
                        Text(text = info2.versionName, color = colors.textSecondary)
                    }
                }
            }
            item {
                LazyRow(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each screenshot uses ImageLoadLevel.Level3 in a fixed 200.dp by 112.dp
                    // frame, and its click handler is built from its index and the whole list. The
                    // description adds one to the zero-based index, so the first screenshot of
                    // "Foo" is described as "Foo 1".
                    items(images.size) { index ->
                        SSRGlideImage.loadOssImage(
                            images[index],
                            ImageLoadLevel.Level3,
                            Modifier.height(200.dp).width(112.dp).background(colors.placeholder)
                                .clickableCustom(onClick = OpenImageViewer(index, images)),
                            contentDescription = "${info1.label} ${index + 1}",
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each tag shows its value on the tag background. The clip comes before the
                    // fill so the fill gets 8.dp corners.
                    aboutInfo.tagList.forEach { tag ->
                        Text(
                            text = tag.value,
                            color = colors.textSecondary,
                            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(colors.tagBackground)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                        )
                    }
                }
                Text(
                    text = aboutInfo.aboutStr,
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.OpenIxreRix) },
                )
            }
            item {
                Text(
                    text = stringResource(R.string.string_community_apk_pub_posts),
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.ShowPubDialog) },
                )
            }
            item {
                // The apk's community, shown once the apk has an id (TitleSelector)
                val apkId by viewModel.collectAsState { TitleSelector(it) }
                // apkId is collected inside this item, so the subscription lasts only while the
                // item is composed. A null id leaves the item empty.
                if (apkId != null) Text(
                    text = stringResource(R.string.string_apk_detail1_community_title),
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.OpenApkReport) },
                )
            }
            // There is one row per third-site entry, and each tap sends that entry in
            // ThirdSiteDetail.
            items(thirdSiteList.size) { index ->
                val site = thirdSiteList[index]
                Text(
                    text = site.label,
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.ThirdSiteDetail(site)) },
                )
            }
        }
        // SpaceBetween spreads the three counts and the action control across the full width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The collect count uses the primary color once hasCollected is true.
            Text(
                text = stringResource(R.string.string_community_apk_like_count, countInfo.collectCount),
                color = if (countInfo.hasCollected) colors.primary else colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.RefreshApk) },
            )
            Text(
                text = stringResource(R.string.string_community_apk_posts_count, countInfo.postsCount),
                color = colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.OpenApkPosts) },
            )
            // The share label and the count are joined by a space, so a shareCount of 12 shows the
            // label followed by " 12".
            Text(
                text = stringResource(R.string.string_dialog_share_btn1) + " " + countInfo.shareCount,
                color = colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.SubscribeApk) },
            )
            // The last control depends on the download status: a Reserve status shows the reserve
            // text, and any other status shows the shared status button.
            val dloadStatus = btnInfo.apkDloadStatus
            if (dloadStatus is DloadStatus.Reserve) {
                Text(
                    text = stringResource(
                        if (dloadStatus.hasReserved) R.string.string_common_reserve_status_yes
                        else R.string.string_common_reserve_status_no
                    ),
                    color = colors.onAccent,
                    modifier = Modifier.background(colors.primary).padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickableCustom { onAction(Intent.ShowDownloadState) },
                )
            } else {
                // The status button has a fixed size of 120.dp by 40.dp and uses a 16.sp label.
                ApkBtnStatusBtn(
                    apkBtnStatus = btnInfo.apkBtnStatus,
                    modifier = Modifier.width(120.dp).height(40.dp),
                    fontSize = 16.sp,
                    onClick = { onAction(Intent.ToggleReserve) },
                )
            }
        }
    }
}
