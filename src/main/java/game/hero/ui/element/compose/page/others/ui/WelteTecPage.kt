/*
 * Shows another user's page from a view model scoped to the nearest owner, and asks it to load the
 * user's info whenever userId changes. The layout mirrors the Personal tab, with three
 * differences: there are only two app sub-tabs, userId goes to the head and to every list, and the
 * profile's click toggles following. Share and status-button clicks become WelteTecActivity
 * intents for onBaseAction.
 */
package game.hero.ui.element.compose.page.others.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.download.InstallState
import app.ui.local.LocalThemeColors
import app.weltetec.WelteTecUS
import app.weltetec.WelteTecVM
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import game.hero.ui.element.compose.page.others.WelteTecActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import home.personal.ui.PostsPage
import home.personal.ui.TableListView
import home.personal.ui.UserHeadTitle
import home.personal.ui.UserInfoView
import home.personal.ui.likeApkList
import home.personal.ui.stockApkList

/**
 * Another user's page: the head with back and manage buttons, the profile with the follow button,
 * then that user's shared and liked apps or posts.
 */
@Composable
fun WelteTecPage(onBaseAction: (WelteTecActivity.Intent) -> Unit, userId: String) {
    // mavericksViewModel gives a model scoped to the nearest owner, not one shared across the
    // activity.
    val viewModel = mavericksViewModel<WelteTecVM, WelteTecUS>()
    // Keyed on userId, so it runs on first composition and again only when userId changes.
    LaunchedEffect(userId) { viewModel.loadUserInfo() }
    // Null until the load completes; the profile view and the follow action both receive that
    // null.
    val userInfo by viewModel.collectAsState { it.loadAsync() }
    val tabs = remember { listOf(R.string.string_personal_tab_apks, R.string.string_personal_square) }
    var selected by remember { mutableStateOf(tabs[0]) }
    // Two sub-tabs in this order; the page starts on the first.
    val apkTabs = remember { listOf(R.string.string_personal_apks_tab__employ, R.string.string_personal_apks_tab_collect) }
    var apkTab by remember { mutableStateOf(apkTabs[0]) }
    val shareClick: (String) -> Unit = { onBaseAction(WelteTecActivity.Intent.ShareClick(it)) }
    val btnStatus: (InstallState) -> Unit = { onBaseAction(WelteTecActivity.Intent.OnApksItemClick(it)) }
    Column(modifier = Modifier.fillMaxSize()) {
        UserHeadTitle(LocalThemeColors.current.background, userId) {}
        // Fixed args with all four flags false, and false as the fourth argument, where the
        // Personal tab passes true.
        UserInfoView(Modifier, ManagerHomeArgs(false, false, false, false), userInfo, false) {
            // Ignored while the info is null; otherwise passes the current isFollowed value to
            // toggleFollow.
            userInfo?.let { viewModel.toggleFollow(it.isFollowed) }
        }
        TableListView(tabs, { selected = it }, selected)
        Box(modifier = Modifier.weight(1f)) {
            if (selected == R.string.string_personal_square) {
                // Uses the userId argument directly, so the posts don't wait for the info load.
                PostsPage(userId)
            } else {
                Column {
                    TableListView(apkTabs, { apkTab = it }, apkTab)
                    when (apkTab) {
                        // Only the liked tab is matched; the other tab, the first, falls through
                        // to stockApkList.
                        R.string.string_personal_apks_tab_collect -> likeApkList(shareClick, btnStatus, userId)
                        else -> stockApkList(shareClick, btnStatus, userId)
                    }
                }
            }
        }
    }
}
