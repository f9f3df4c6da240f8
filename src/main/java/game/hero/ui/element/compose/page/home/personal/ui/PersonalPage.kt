/*
 * Builds the Personal tab from the activity-scoped personal view model, so it shares one instance
 * with everything else in the activity that asks for it. Two local selections, the top tab and the
 * apps sub-tab, are held as string resource ids and kept across recomposition by remember; those
 * ids decide which list is shown. Clicks on share and on an app's status button are wrapped into
 * HomePersonalFrag intents and passed up through onAction.
 */
package game.hero.ui.element.compose.page.home.personal.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.download.InstallState
import app.ui.local.LocalThemeColors
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import game.hero.ui.element.compose.page.home.personal.HomePersonalFrag
import game.hero.ui.element.traditional.R
import home.personal.ui.PostsPage
import home.personal.ui.TableListView
import home.personal.ui.UserHeadTitle
import home.personal.ui.UserInfoView
import home.personal.ui.downloadApkList
import home.personal.ui.likeApkList
import home.personal.ui.localApkList
import home.personal.ui.reserveApkList
import home.personal.ui.stockApkList
import rj.PersonalPersonalUS
import rj.PersonalPersonalVM

/**
 * The Personal tab: the signed-in user's head (top bar, profile, counts), then the apps
 * (downloads, likes, reservations, this device's apps, shared apps) or the posts of that user.
 */
@Composable
fun PersonalPage(onAction: (HomePersonalFrag.Intent) -> Unit) {
    // Scoped to the activity, not to this composable, so the state outlives the tab's composition.
    val viewModel = mavericksActivityViewModel<PersonalPersonalVM, PersonalPersonalUS>()
    val userInfo by viewModel.collectAsState { it.userInfo }
    val managerHomeArgs by viewModel.collectAsState { it.managerHomeArgs }
    // A tab's string id serves as its label for TableListView and as the value compared below.
    val tabs = remember { listOf(R.string.string_personal_tab_apks, R.string.string_personal_square) }
    // Starts on the apps tab and resets only if this composable leaves the composition.
    var selected by remember { mutableStateOf(tabs[0]) }
    val apkTabs = remember {
        listOf(
            R.string.string_personal_apks_tab_download,
            R.string.string_personal_apks_tab_collect,
            R.string.string_personal_apks_tab_make_an_appointment,
            R.string.string_personal_apks_tab_this_locality,
            R.string.string_personal_apks_tab__employ,
        )
    }
    // Starts on the first sub-tab, whose branch below shows downloadApkList.
    var apkTab by remember { mutableStateOf(apkTabs[0]) }
    // Both callbacks only wrap their argument in an intent; every list except the local one gets
    // these two.
    val shareClick: (String) -> Unit = { onAction(HomePersonalFrag.Intent.ShareClick(it)) }
    val btnStatus: (InstallState) -> Unit = { onAction(HomePersonalFrag.Intent.OnApksItemClick(it)) }
    Column(modifier = Modifier.fillMaxSize()) {
        // No user id is passed to the head here, unlike on another user's page, and its click
        // lambda does nothing.
        UserHeadTitle(LocalThemeColors.current.background, null) {}
        // The fourth argument is true here and false on another user's page; the click lambda is
        // empty.
        UserInfoView(Modifier, managerHomeArgs, userInfo, true) {}
        TableListView(tabs, { selected = it }, selected)
        // weight(1f) gives the lists all the height left below the head and the tab row.
        Box(modifier = Modifier.weight(1f)) {
            if (selected == R.string.string_personal_square) {
                // Takes the id from the collected user info, not from an argument.
                PostsPage(userInfo.userId)
            } else {
                Column {
                    TableListView(apkTabs, { apkTab = it }, apkTab)
                    when (apkTab) {
                        // The null third argument is the user id that another user's page fills
                        // in.
                        R.string.string_personal_apks_tab_download -> downloadApkList(shareClick, btnStatus, null)
                        R.string.string_personal_apks_tab_collect -> likeApkList(shareClick, btnStatus, null)
                        R.string.string_personal_apks_tab_make_an_appointment -> reserveApkList(shareClick, btnStatus, null)
                        // The local list takes onAction whole instead of the two wrapped
                        // callbacks.
                        R.string.string_personal_apks_tab_this_locality -> localApkList(onAction)
                        else -> stockApkList(shareClick, btnStatus, null)
                    }
                }
            }
        }
    }
}
