/*
 * Hosts a Compose detail page for one official apk and turns the page's actions into navigation,
 * popups and view model calls. The page reports each action through onAction as an Intent value,
 * and onAction passes it to a private handler. Most handlers read the launch arguments in `arg`.
 * Those that need loaded details take a snapshot of the OfficialIxreRixVM state with withState and
 * stop early when the detail has not loaded. onCreate subscribes to three async results before it
 * binds the share helper.
 */
package game.hero.ui.element.compose.page.detail.apk.official

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import apk.status.click.ApkStatusClickUseCase
import apk.status.click.ShareUseCase
import app.apk.info.ApkThirdSiteInfo
import app.apk.info.Destination
import app.common2.ClipboardHelper
import app.common2.ErrorHandler
import app.common2.HttpUrlChecker
import app.common2.InfoValidator
import app.common2.ReserveToaster
import app.nav.ApkAboutNavigator
import app.nav.ApkPostsNavigator
import app.nav.CommunityApkNavigator
import app.nav.SolveRioByOwnerNavigator
import app.nav.SolveRioNavigator
import app.nav.NormalWebNavigator
import app.nav.PatchListNavigator
import app.nav.PostsDetailNavigator
import app.nav.ReportNavigator
import app.share.ShareTextResult
import app.sharetext.ShareTextViewModel
import oi.OfficialIxreRixUS as OfficialIxreRix
import ixrerix.OfficialIxreRixVM
import detailpage.OfficialApkDetailPage
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.create.posts.CreatePostsContract
import game.hero.ui.element.traditional.page.detail.apk.official.dialog.IxreRixPubDialog
import game.hero.ui.element.traditional.page.dialog.share.common.CommonShareDialog
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import game.hero.ui.holder.impl.create.posts.CreatePostsArgs
import game.hero.ui.holder.impl.detail.apk.official.OfficialIxreRixArgs
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import ui.apkstatus2.ApkBtnStatusViewModel
import ui.apkstatus2.ApkShowUS
import com.lxj.xpopup.XPopup

class OfficialIxreRixActivity :
    BaseParcelableActivity<OfficialIxreRixArgs, OfficialIxreRixActivity.Intent>() {

    override val argClass: Class<OfficialIxreRixArgs> = OfficialIxreRixArgs::class.java

    /**
     * Holds the detail state that handlers read: loadDetailAsync, bottomBtnInfo, apkId and info1.
     */
    private val ixreRixViewModel: OfficialIxreRixVM by viewModel()
    /**
     * Only sharePopupHelper uses this one.
     */
    private val downloadViewModel: ShareTextViewModel by viewModel()
    private val apkPostsViewModel: ApkBtnStatusViewModel by viewModel()

    companion object {

        // Builds the intent from the application context, so callers need no activity of their
        // own. The arguments go under the "mavericks:arg" extra.
        fun open(args: OfficialIxreRixArgs) {

            val intent = android.content.Intent(Utils.getApp(), OfficialIxreRixActivity::class.java)
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)

        }

    }

    /**
     * Must be created as a property, because registerForActivityResult has to be called before the
     * activity reaches STARTED.
     */
    private val createPostsLauncher = registerForActivityResult(CreatePostsContract) {

    }

    /**
     * Lazy, so it is first built by bindLoad in onCreate. Its third argument is the callback that
     * receives a ShareTextResult and shows the popup.
     */
    private val sharePopupHelper by lazy {
        ShareUseCase(this, downloadViewModel, ::showSharePopup)
    }

    /**
     * Buttons appear in the order they are added: share, copy, report, then a settings entry only
     * when canSolveRio is set.
     */
    private fun showSharePopup(shareText: ShareTextResult) {

        val shareDialog1Configs = ArrayList<CommonShareDialog.Config>()
        shareDialog1Configs.add(

            CommonShareDialog.Config(
                iconRes = R.drawable.ic_share_dialog_share,
                iconTint = R.color.colorFF000000,
                titleRes = R.string.string_dialog_share_btn1
            ) {
                // The popup stays open when the text fails InfoValidator.
                if (InfoValidator.isValidInfo(shareText.text)) {
                    it.dismiss()
                }
            }

        )

        shareDialog1Configs.add(

            CommonShareDialog.Config(
                iconRes = R.drawable.ic_share_dialog_copy,
                iconTint = R.color.colorFF000000,
                titleRes = R.string.string_dialog_share_btn2,
            ) {
                // Dismisses only when the clipboard helper reports success, so a failed copy
                // leaves the popup open.
                val success = ClipboardHelper.copyToClipboard(shareText.text, true)
                if (success) {
                    it.dismiss()
                }
            }

        )

        shareDialog1Configs.add(

            CommonShareDialog.Config(
                iconRes = R.drawable.ic_share_dialog_report,
                iconTint = R.color.colorFF000000,
                titleRes = R.string.string_dialog_share_btn3,
            ) {
                // dismissWith opens the report page only after the dismiss finishes.
                it.dismissWith {
                    openReportPage()
                }
            }

        )

        // Read once, when the popup is built, so a state change does not alter an open popup.
        val isMine = withState(ixreRixViewModel) { it.bottomBtnInfo.canSolveRio }
        if (isMine) {

            shareDialog1Configs.add(

                CommonShareDialog.Config(
                    iconRes = R.drawable.ic_common_setting,
                    iconTint = R.color.colorFF000000,
                    titleRes = R.string.string_dialog_share_btn4,
                ) {
                    it.dismissWith {
                        openAuthorProfile()
                    }
                }

            )

        }

        val shareDialog1 = CommonShareDialog(
            context = this,
            shareInfo = shareText,
            bottomBtnList = shareDialog1Configs
        )
        // isDestroyOnDismiss releases the popup on close, so each share builds a fresh dialog.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(shareDialog1)
            .show()

    }

    /**
     * Lazy, so it is built on the first ToggleReserve. continueDloadBlock clears progress on the
     * detail view model, and viewModelBlock hands over apkPostsViewModel.
     */
    private val popupHelper by lazy {

        ApkStatusClickUseCase.createForActivity(this,

            continueDloadBlock = {
                ixreRixViewModel.clearProgress()
            },

            viewModelBlock = {
                apkPostsViewModel
            })

    }

    /**
     * With no loaded detail nothing happens. A non-null apkId chooses the button-status path with
     * the album and group ids. A null apkId shows the request tip instead, filled from the loaded
     * info with hasStocker fixed to false.
     */
    private fun toggleReserve() {

        val state = withState(ixreRixViewModel) { it }

        val info = state.loadDetailAsync.invoke() ?: return

        val installState = state.bottomBtnInfo.apkBtnStatus
        val litId = state.apkId
        if (litId != null) {

            popupHelper.handleButtonStatus(
                status = installState,
                albumId = arg.albumId,
                groupId = arg.groupId,
                startUload = {

                }
            )

        } else {
            popupHelper.showRequestDownTip(
                uniqueId = arg.uniqueId,
                label = info.label,
                iconUrl = info.iconUrl,
                pkgName = info.pkgName,
                versionCode = info.versionCode,
                versionName = info.versionName,
                hasStocker = false,
                albumId = arg.albumId
            )
        }

    }

    /**
     * Only ApkUniqueId.Id arguments can be shared; any other kind is ignored.
     */
    private fun subscribeApk() {

        when (val siteId = arg.uniqueId) {

            is ApkUniqueId.Id -> {
                sharePopupHelper.shareApk(siteId.apkId)
            }

            else -> {}
        }

    }

    private fun openApkPosts() {

        // The safe cast yields null for other kinds. Either null ends the method without
        // navigating.
        val siteId = arg.uniqueId as? ApkUniqueId.Id ?: return

        val litId = siteId.apkId ?: return

        val args = ApkPostsArgs(
            apkId = litId
        )
        ApkPostsNavigator.open(args)

    }

    /**
     * Opens the community page for the apk id. It returns silently when the argument is not an Id
     * or the id is null.
     */
    private fun openApkReport() {

        when (val siteId = arg.uniqueId) {
            is ApkUniqueId.Id -> {

                val litId = siteId.apkId ?: return

                CommunityApkNavigator.open(litId)

            }

            else -> {}
        }

    }

    /**
     * The short choice opens post creation as a normal post, and the long one as a course.
     */
    private fun showPubDialog() {

        val dialog = IxreRixPubDialog(this,
            shortBlock = {
                openCreatePosts(false)
            },
            longBlock = {
                openCreatePosts(true)
            })
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()

    }

    /**
     * Needs the loaded detail and copies five of its fields into SimpleApkInfo10. isAlbum becomes
     * isCourse.
     */
    private fun openCreatePosts(isAlbum: Boolean) {

        val info = withState(ixreRixViewModel) { it.loadDetailAsync.invoke() } ?: return

        val apkInfo = SimpleApkInfo10(
            apkId = info.apkId,
            label = info.label,
            iconUrl = info.iconUrl,
            playerCount = info.playerCount,
            reserveCount = info.reserveCount
        )

        val postsArgs = CreatePostsArgs.ApkInfo(
            isCourse = isAlbum,
            info = apkInfo
        )
        createPostsLauncher.launch(postsArgs)

    }

    /**
     * Only Id arguments lead anywhere.
     */
    private fun openAuthorProfile() {

        when (val siteId = arg.uniqueId) {
            is ApkUniqueId.Id -> {
                SolveRioNavigator.open(siteId.apkId)
            }

            else -> {
            }
        }

    }

    /**
     * As with the other handlers, any other argument kind does nothing.
     */
    private fun openDeveloperPage() {

        when (val siteId = arg.uniqueId) {

            is ApkUniqueId.Id -> {
                SolveRioByOwnerNavigator.open(siteId.apkId)
            }

            else -> {
            }
        }

    }

    /**
     * Builds an apk report for Id arguments and does nothing otherwise.
     */
    private fun openReportPage() {

        when (val siteId = arg.uniqueId) {
            is ApkUniqueId.Id -> {

                val litId = siteId.apkId

                val apkArgs = ReportArgs.Apk(
                    apkId = litId
                )
                ReportNavigator.open(apkArgs)

            }

            else -> {

            }
        }

    }

    /**
     * The destination type picks the action. Home does nothing. Search needs a loaded package
     * name. Posts opens that post. WebSite needs an http URL.
     */
    private fun handleNavigation(info: ApkThirdSiteInfo) {

        when (val destination = info.type) {

            Destination.Home -> {

            }

            Destination.Search -> {

                val state = withState(ixreRixViewModel) { it }

                val details = state.loadDetailAsync.invoke()
                val pkgName = details?.pkgName ?: return
                // info1.iconUrl is what this code passes as the second argument of openPkg.
                val thirdSiteId = state.info1.iconUrl

                PatchListNavigator.openPkg(pkgName, thirdSiteId)

            }

            is Destination.Posts -> {

                val args = PostsDetailArgs.Normal(
                    postsId = destination.postsId
                )
                PostsDetailNavigator.open(args)

            }

            is Destination.WebSite -> {

                // Any URL that HttpUrlChecker rejects is dropped without feedback.
                if (!HttpUrlChecker.isHttpUrl(destination.url)) {
                    return
                }

                // isInnerOpen keeps the page inside the app and passes the site label along with
                // the URL. Otherwise the system picks a viewer.
                if (destination.isInnerOpen) {

                    NormalWebNavigator.openUrl(info.label, destination.url)

                } else {

                    val webIntent = android.content.Intent(
                        android.content.Intent.ACTION_VIEW,
                        Uri.parse(destination.url)
                    )
                    // runCatching absorbs failures such as ActivityNotFoundException when no app
                    // can handle the URL.
                    runCatching {
                        startActivity(webIntent)
                    }

                }

            }

        }

    }

    /**
     * Actions the Compose page sends back. ThirdSiteDetail is the only one that carries data.
     */
    sealed class Intent {

        object ToggleReserve : Intent()

        object SubscribeApk : Intent()

        object OpenApkReport : Intent()

        object OpenAuthorProfile : Intent()

        object OpenDeveloperPage : Intent()

        object OpenIxreRix : Intent()

        object OpenApkPosts : Intent()

        object ApplyPostAction : Intent()

        object ShowPubDialog : Intent()

        data class ThirdSiteDetail(val info: ApkThirdSiteInfo) : Intent()

        object OpenReportPage : Intent()

        object RefreshApk : Intent()

        object ShowDownloadState : Intent()

    }

    /**
     * The when covers every subclass of the sealed Intent, so a new subclass needs a branch here.
     */
    override fun onAction(intent: Intent) {

        when (intent) {

            Intent.ShowPubDialog -> {
                showPubDialog()
            }

            Intent.ApplyPostAction -> {
                // A null albumId is sent as an empty string.
                ixreRixViewModel.requestUpdate(arg.albumId ?: "")
            }

            // RefreshApk calls onToggleCollect, while ShowDownloadState below calls
            // onToggleReserve.
            Intent.RefreshApk -> {
                ixreRixViewModel.onToggleCollect()
            }

            Intent.OpenApkReport -> {
                openApkReport()
            }

            Intent.OpenReportPage -> {
                openReportPage()
            }

            Intent.OpenDeveloperPage -> {
                openDeveloperPage()
            }

            Intent.OpenAuthorProfile -> {
                openAuthorProfile()
            }

            Intent.SubscribeApk -> {
                subscribeApk()
            }

            is Intent.ThirdSiteDetail -> {
                handleNavigation(intent.info)
            }

            Intent.ToggleReserve -> {
                toggleReserve()
            }

            Intent.ShowDownloadState -> {
                ixreRixViewModel.onToggleReserve()
            }

            Intent.OpenIxreRix -> {
                ApkAboutNavigator.open(arg.uniqueId)
            }

            Intent.OpenApkPosts -> {
                openApkPosts()
            }

        }

    }

    /**
     * The page gets onAction as its only callback.
     */
    @Composable
    override fun ContentCompose() {

        OfficialApkDetailPage(::onAction)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly keeps each result from being delivered again. Failures go to ErrorHandler,
        // and a success shows the reserve toast built from the result.
        ixreRixViewModel.onAsync(

            OfficialIxreRix::toggleReserveAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                ErrorHandler.handle(it, this)
            },
            onSuccess = {
                ReserveToaster.showReserveToast(it)
            }

        )

        // A failed download-state request reloads the detail through loadInit.
        apkPostsViewModel.onAsync(

            ApkShowUS::requestDownState,
            deliveryMode = uniqueOnly(),
            onFail = {
                ixreRixViewModel.loadInit()
            }

        )

        // A true result shows the "older" update string, and false shows the "latest" one.
        ixreRixViewModel.onAsync(

            OfficialIxreRix::requestUpdateAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                ErrorHandler.handle(it, this)
            },
            onSuccess = {
                ToastUtils.showShort(
                    if (it) R.string.string_apk_detail1_request_update_older
                    else R.string.string_apk_detail1_request_update_latest
                )
            }

        )

        // Runs after the subscriptions and is the first access to the lazy sharePopupHelper.
        sharePopupHelper.bindLoad(this)

    }

}
