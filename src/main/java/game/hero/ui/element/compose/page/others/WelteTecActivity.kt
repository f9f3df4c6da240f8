/*
 * Hosts a Compose page for one user (arg.userId) and turns the page's callbacks into sealed Intent
 * values that onAction handles. A share request with a valid apk id goes to the lazily built
 * ShareUseCase. That use case's callback delivers a ShareTextResult, which opens a popup with
 * three actions: share, copy to clipboard and report. The Launcher companion starts this screen
 * from the application context, with its arguments packed into the Android intent.
 */
package game.hero.ui.element.compose.page.others

import androidx.compose.runtime.Composable
import com.airbnb.mvrx.viewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import app.download.InstallState
import app.nav.ReportNavigator
import app.share.ShareTextResult
import app.sharetext.ShareTextViewModel
import app.common2.ClipboardHelper
import app.common2.InfoValidator
import apk.status.click.ApkStatusClickUseCase
import apk.status.click.ShareUseCase
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.element.compose.page.others.ui.WelteTecPage
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.share.common.CommonShareDialog
import game.hero.ui.holder.impl.personal.info.other.WelteTecArgs
import localupload.LocalUploadItem
import ui.apkstatus2.ApkBtnStatusViewModel
import com.lxj.xpopup.XPopup

class WelteTecActivity :
    BaseParcelableActivity<WelteTecArgs, WelteTecActivity.Intent>() {
    /**
     * Actions the page can emit; onAction handles each subtype in one exhaustive when.
     */
    sealed class Intent {
        data class OnApksItemClick(
            val info: InstallState,
            val albumId: String? = null,
            val groupId: String? = null,
            val localUploadItem: LocalUploadItem? = null
        ) : Intent()

        data class ShareClick(val apkId: String) : Intent()
    }

    /**
     * Obtained through the Mavericks viewModel delegate, so the instance is scoped to this
     * activity.
     */
    private val viewModel: ApkBtnStatusViewModel by viewModel()

    /**
     * The lambda defers reading viewModel until the use case asks for it, so building the use case
     * does not create the Mavericks view model early.
     */
    private val actionViewModel: ApkStatusClickUseCase by lazy {
        ApkStatusClickUseCase.createForActivity(this) { this.viewModel }
    }

    private val apkViewModel: ShareTextViewModel by viewModel()

    /**
     * Built on first use; its result callback is what opens the share popup.
     */
    private val actionHandler: ShareUseCase by lazy {
        ShareUseCase(this, apkViewModel) { showMoreDialog(it) }
    }

    override val argClass: Class<WelteTecArgs> = WelteTecArgs::class.java

    @Composable
    override fun ContentCompose() {
        WelteTecPage(
            onBaseAction = {
                onAction(it)
            },
            arg.userId
        )
    }

    override fun onAction(intent: Intent) {
        when (intent) {
            is Intent.OnApksItemClick -> {
                // 处理Apks项目点击事件
                handleApksItemClick(
                    intent.info,
                    intent.albumId,
                    intent.groupId,
                    intent.localUploadItem
                )
            }

            is Intent.ShareClick -> {
                // 处理分享点击事件
                if (ApkId(intent.apkId).isValid()) {
                    // An invalid apk id falls through with nothing shown to the user.
                    actionHandler.shareApk(intent.apkId)
                }
            }
        }
    }

    private fun handleApksItemClick(
        info: InstallState,
        albumId: String?,
        groupId: String?,
        localUploadItem: LocalUploadItem?
    ) {
    }

    /**
     * Builds one CommonShareDialog.Config per action from an icon, a color, a label and a click
     * handler that receives the popup.
     */
    private fun showMoreDialog(info: ShareTextResult) {
        val list = ArrayList<CommonShareDialog.Config>()
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_share,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn1,
                { popup: BasePopupView ->
                    if (InfoValidator.isValidInfo(info.text)) {
                        // The popup stays open when the text fails validation.
                        popup.dismiss()
                    }
                })
        )
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_copy,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn2,
                { popup: BasePopupView ->
                    if (ClipboardHelper.copyToClipboard(info.text, true)) {
                        // Dismisses only if the copy call reports success; the second argument is
                        // passed as true.
                        popup.dismiss()
                    }
                })
        )
        // dismissWith opens the report page for info.type.id only after the popup has closed.
        list.add(
            CommonShareDialog.Config(
                R.drawable.ic_share_dialog_report,
                R.color.colorFF000000,
                R.string.string_dialog_share_btn3,
                { popup: BasePopupView ->
                    popup.dismissWith { ReportNavigator.open(ReportArgs.Apk(info.type.id)) }
                })
        )

        val dialog = CommonShareDialog(this, info, list)

        // The popup is built with XPopup defaults and attached to this activity.
        XPopup.Builder(this).asCustom(dialog).show()
    }

    companion object Launcher {
        fun launch(args: WelteTecArgs) {
            // Uses the application context from Utils.getApp(), so launch needs no calling
            // activity; ActivityUtils then starts it.
            val intent = android.content.Intent(Utils.getApp(), WelteTecActivity::class.java)
            // The args are stored under the key that Mavericks reads its arguments from.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

}
