/*
 * Shows the personal home page as a Compose fragment, and handles the clicks that page sends back.
 * PersonalPage raises Intent values through onAction, which sends share clicks to a lazily built
 * ShareUseCase and item clicks to a handler that does nothing. ShareUseCase is given
 * showMoreDialog as its callback. That callback builds a three-button share dialog from the
 * ShareTextResult and shows it through XPopup. The view models are scoped to this fragment, and
 * the personal one reloads user info on each resume.
 */
package game.hero.ui.element.compose.page.home.personal

import androidx.compose.runtime.Composable
import com.airbnb.mvrx.fragmentViewModel
import app.common2.ClipboardHelper
import app.common2.InfoValidator
import app.download.InstallState
import game.hero.common.entity.value.apk.ApkId
import app.share.ShareTextResult
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.compose.base.fragment.BaseFragment
import game.hero.ui.element.compose.page.home.personal.ui.PersonalPage
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.share.common.CommonShareDialog
import ui.apkstatus2.ApkBtnStatusViewModel
import app.sharetext.ShareTextViewModel
import rj.PersonalPersonalVM
import localupload.LocalUploadItem
import app.nav.ReportNavigator
import com.lxj.xpopup.XPopup
import apk.status.click.ApkStatusClickUseCase
import apk.status.click.ShareUseCase

/**
 * 主页面皮肤:　个人
 */
class HomePersonalFrag : BaseFragment<HomePersonalFrag.Intent>() {

    @Composable
    override fun ContentCompose() {

        // The method reference means every Intent the page raises goes through this fragment's
        // single dispatcher.
        PersonalPage(
            onAction = this::onAction
        )
    }

    sealed class Intent {
        /**
         * @param albumId    可能为null
         * @param groupId 可能为null
         */
        data class OnApksItemClick(
            val info: InstallState, val albumId: String? = null,
            val groupId: String? = null,
            val localUploadItem: LocalUploadItem? = null,
        ) : Intent()

        data class ShareClick(
            val apkId: String,
        ) : Intent()
    }

    override fun onResume() {
        super.onResume()

        // 强制刷新用户信息
        personalPersonalVM.refreshUserInfo()
    }

    private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()
    private val shareTextVM: ShareTextViewModel by fragmentViewModel()
    val personalPersonalVM: PersonalPersonalVM by fragmentViewModel()

    /**
     * Built on first use, so the fragment and its shareTextVM already exist when the use case is
     * created; share results come back through showMoreDialog.
     */
    private val apkShareController: ShareUseCase by lazy {
        ShareUseCase(
            this, shareTextVM,
            this::showMoreDialog
        )
    }

    private val apkShareHelper by lazy {
        ApkStatusClickUseCase.createForFragment(this, viewModelBlock = {
            apkBtnStatusViewModel
        })
    }

    override fun onAction(intent: Intent) {
        when (intent) {
            is Intent.OnApksItemClick -> {
                handleApkClick(intent.info, intent.albumId, intent.groupId, intent.localUploadItem)
            }

            is Intent.ShareClick -> {
                // A share request goes ahead only when ApkId accepts the id; otherwise the click
                // is silently dropped.
                if (ApkId(intent.apkId).isValid()) {
                    apkShareController.shareApk(intent.apkId)
                }
            }
        }
    }

    private fun handleApkClick(
        info: InstallState?,
        albumId: String?,
        groupId: String?,
        localUploadItem: LocalUploadItem?
    ) {
        // 条目点击不做处理
    }

    /**
     * Buttons appear in list order: share, copy, report. Each Config pairs an icon, a colour and a
     * label with a click lambda that receives the popup.
     */
    private fun showMoreDialog(info: ShareTextResult) {
        val list = ArrayList<CommonShareDialog.Config>()
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_share,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn1
            ) { popup ->
                if (InfoValidator.isValidInfo(info.text)) {
                    // The popup closes only when InfoValidator accepts the share text; otherwise
                    // it stays open.
                    popup.dismiss()
                }
            }
        )
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_copy,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn2
            ) { popup ->
                if (ClipboardHelper.copyToClipboard(info.text, true)) {
                    // A failed copy leaves the dialog open, because dismissal depends on
                    // copyToClipboard returning true.
                    popup.dismiss()
                }
            }
        )
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_report,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn3
            ) { popup ->
                popup.dismissWith {
                    // The report screen opens from inside popup.dismissWith with the apk id carried in the
                    // share result.
                    ReportNavigator.open(
                        ReportArgs.Apk(info.type.id)
                    )
                }
            }
        )
        // The dialog receives the fragment and the share result along with the button list, and
        // XPopup shows it as a custom popup.
        val dialog = CommonShareDialog(this, info, list)
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }
}
