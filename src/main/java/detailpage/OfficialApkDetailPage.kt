package detailpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import app.ui.local.LocalImeInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent
import ixrerix.OfficialIxreRixVM
import ixrerix.ui.ExtractDetailFn
import ixrerix.ui.ExtractListFn
import ixrerix.ui.ExtractSubDetailFn
import ixrerix.ui.SecondStateSelector
import ixrerix.ui.TitleSelector
import ixrerix.ui.ViewStateSelector
import oi.OfficialIxreRixUS
import ui.apkstatus.ApkBtnStatusBtn
import ui.modifier.clickableCustom

/**
 * The official apk detail page: the head (info1/info2), the about text, the third-site entries and
 * the bottom counts and button, each read through the selectors in ixrerix.ui; the developer line
 * opens the owner's settings and "Write a post" the publish dialog; every tap goes to the activity
 * as an Intent.
 */
@Composable
fun OfficialApkDetailPage(onAction: (Intent) -> Unit) {
    val viewModel = mavericksActivityViewModel<OfficialIxreRixVM, OfficialIxreRixUS>()
    val info1 by viewModel.collectAsState { ExtractDetailFn(it) }
    val info2 by viewModel.collectAsState { ExtractSubDetailFn(it) }
    val aboutInfo by viewModel.collectAsState { it.aboutInfo }
    val thirdSiteList by viewModel.collectAsState { ExtractListFn(it) }
    val countInfo by viewModel.collectAsState { SecondStateSelector(it) }
    val btnInfo by viewModel.collectAsState { ViewStateSelector(it) }

    LaunchedEffect(key1 = "OfficialIxreRixVM") {
        viewModel.loadInit()
    }

    val colors = LocalImeInfo.current
    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp)) {
            item {
                Text(text = info1.label, color = colors.textPrimary)
                Text(
                    text = info1.developer,
                    color = colors.textSecondary,
                    modifier = Modifier.clickableCustom { onAction(Intent.OpenDeveloperPage) },
                )
                Text(text = info2.versionName, color = colors.textSecondary)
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
                if (apkId != null) Text(
                    text = stringResource(R.string.string_apk_detail1_community_title),
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.OpenApkReport) },
                )
            }
            items(thirdSiteList.size) { index ->
                val site = thirdSiteList[index]
                Text(
                    text = site.label,
                    color = colors.textPrimary,
                    modifier = Modifier.clickableCustom { onAction(Intent.ThirdSiteDetail(site)) },
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = countInfo.collectCount.toString(),
                color = colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.RefreshApk) },
            )
            Text(
                text = countInfo.postsCount.toString(),
                color = colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.OpenApkPosts) },
            )
            Text(
                text = countInfo.shareCount.toString(),
                color = colors.textPrimary,
                modifier = Modifier.clickableCustom { onAction(Intent.SubscribeApk) },
            )
            ApkBtnStatusBtn(
                apkBtnStatus = btnInfo.apkBtnStatus,
                modifier = Modifier,
                onClick = { onAction(Intent.ToggleReserve) },
            )
        }
    }
}
