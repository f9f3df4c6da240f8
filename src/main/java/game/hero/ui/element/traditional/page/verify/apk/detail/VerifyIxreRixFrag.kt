/*
 * Loads one apk's verification data in onCreate and redraws from the view model state in
 * invalidate: file facts go into text views, and the review log, rules and warnings go into an
 * Epoxy list. Each moderator button calls one view-model action. Listeners set up in onCreate
 * react to that action's async result, either reloading the data or showing an error toast. The
 * arguments decide whether the report block and its invalid button show. The download button
 * starts a download and is filled to full progress when fetchDloadAsync succeeds.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.common2.ErrorMessageMapper
import app.common2.TimeFormatter
import app.device.FileSizeFormatter
import app.verify.VerifyApkStatus
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragVerifyIxreRixBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.verify.apk.detail.rv.RvItemVerifyIxreRixRecordModel
import game.hero.ui.element.traditional.page.verify.apk.detail.rv.RvItemVerifyIxreRixRuleItem
import game.hero.ui.element.traditional.page.verify.apk.detail.rv.RvItemVerifyIxreRixTitleItem
import game.hero.ui.holder.impl.verify.apk.detail.VerifyIxreRixArgs
import game.hero.ui.holder.impl.verify.apk.detail.VerifyIxreRixVM
import state.VerifyApkDetailState

/**
 * Verification detail of one apk: its file facts, its review log and rules, and the moderator's
 * actions (approve, reject, ban, take down, and for a report, mark the report invalid).
 */
class VerifyIxreRixFrag : BaseBindingFrag<FragVerifyIxreRixBinding>() {

    override val layoutId: Int = R.layout.frag_verify_apk_detail

    private val viewBinding: FragVerifyIxreRixBinding by FragmentViewBindingDelegate(FragVerifyIxreRixBinding::class.java, this)

    private val viewModel: VerifyIxreRixVM by fragmentViewModel()

    private val args: VerifyIxreRixArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every action that changes the apk on the server reloads the page, so the log shows it.
        val onFail: suspend (Throwable) -> Unit = { ErrorMessageMapper.fromThrowable(it).showToast(true) }
        // uniqueOnly means a result already delivered is not delivered again when the fragment
        // restarts, so a reload or toast is not repeated.
        viewModel.onAsync(VerifyApkDetailState::postResultAsync, uniqueOnly(), onFail) { viewModel.loadData() }
        viewModel.onAsync(VerifyApkDetailState::postVerifyApkDownAsync, uniqueOnly(), onFail) { viewModel.loadData() }
        viewModel.onAsync(VerifyApkDetailState::postReportInvalidAsync, uniqueOnly(), onFail) { viewModel.loadData() }
        // A finished download sets the bar to 1f, full, and redraws it at once.
        viewModel.onAsync(VerifyApkDetailState::fetchDloadAsync, uniqueOnly(), onFail) {
            viewBinding.pbvVerifyIxreRix.setProgress(1f).redrawNow()
        }
        // The first load runs in onCreate, before the view exists, so invalidate can draw once
        // data arrives.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null for any other kind of argument, which hides the report views below.
        val report = args as? VerifyIxreRixArgs.FromReport
        // The report part and its invalid button only exist for a page opened from a report.
        viewBinding.groupVerifyIxreRixReport.isVisible = report != null
        viewBinding.btnVerifyIxreRixInvalid.isVisible = report != null
        report?.let {
            // All reason entries are joined into one line with blank ones dropped, e.g. "Spam", "
            // " and "Virus" give "Spam, Virus".
            viewBinding.tvVerifyIxreRixReportReason.text = (it.reportReason + it.reportExt).filter(String::isNotBlank).joinToString(", ")
            viewBinding.tvVerifyIxreRixReportUser.text = it.reportUser.nick
            viewBinding.ivVerifyIxreRixReportUser.loadUrl(it.reportUser.avatarUrl)
        }
        viewBinding.pbvVerifyIxreRix.setTextResource(R.string.string_common_apk_can_dload)
        viewBinding.pbvVerifyIxreRix.setClickAction { viewModel.startDload() }
        // Approve, reject and ban are the same call with a different status. The result arrives in
        // postResultAsync, which reloads the page.
        viewBinding.btnVerifyIxreRixPass.setClickAction { viewModel.postVerifyResult(VerifyApkStatus.Succeeded) }
        viewBinding.btnVerifyIxreRixRefuse.setClickAction { viewModel.postVerifyResult(VerifyApkStatus.Failed) }
        viewBinding.btnVerifyIxreRixBan.setClickAction { viewModel.postVerifyResult(VerifyApkStatus.Cancelled) }
        viewBinding.btnVerifyIxreRixDown.setClickAction { viewModel.postVerifyApkDown() }
        viewBinding.btnVerifyIxreRixInvalid.setClickAction { viewModel.postReportInvalid() }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val info = state.fetchDataAsync() ?: return@withState
            val apk = info.apkInfo
            viewBinding.ivVerifyIxreRixIcon.loadUrl(apk.iconUrl)
            viewBinding.tvVerifyIxreRixLabel.text = apk.label
            viewBinding.tvVerifyIxreRixPkgName.text = StringUtils.getString(R.string.string_manager_verify_apk_pkg_format, apk.pkgName)
            // Shows the name with the code in brackets, e.g. "1.2.0 (120)".
            viewBinding.tvVerifyIxreRixVersion.text = "${apk.versionName} (${apk.versionCode})"
            viewBinding.tvVerifyIxreRixSize.text = FileSizeFormatter.format(apk.fileSize)
            viewBinding.tvVerifyIxreRixSha256.text = apk.sha256
            // The list is rebuilt on every invalidate in a fixed order: the title, one row per log
            // entry, then rules, then warnings.
            viewBinding.rvVerifyIxreRix.withModels {
                RvItemVerifyIxreRixTitleItem().withId("record title").title(R.string.string_verify_posts_detail_record).addTo(this)
                info.logList.forEach { log ->
                    RvItemVerifyIxreRixRecordModel().id(log.id)
                        .setUserInfo(log.userInfo)
                        .setTip(
                            StringUtils.getString(R.string.string_manager_verify_apk_record_tip_format, log.userInfo.nick, TimeFormatter.formatTime(log.time))
                                    + " · " + StringUtils.getString(statusText(log.status))
                        )
                        .addTo(this)
                }
                // The "rule" and "warning" prefixes keep the ids apart, so rule 0 and warning 0 do
                // not clash.
                info.ruleList.forEachIndexed { i, rule ->
                    RvItemVerifyIxreRixRuleItem().id("rule $i").setRule(rule).setIsWarning(false).addTo(this)
                }
                info.warningList.forEachIndexed { i, warning ->
                    RvItemVerifyIxreRixRuleItem().id("warning $i").setRule(warning).setIsWarning(true).addTo(this)
                }
            }
        }
    }

    /**
     * As an expression, the when must cover every VerifyApkStatus, so a new status needs a string
     * here before the code compiles.
     */
    private fun statusText(status: VerifyApkStatus): Int = when (status) {
        VerifyApkStatus.Waiting -> R.string.string_manager_verify_apk_tab_wait
        VerifyApkStatus.Verifying -> R.string.string_manager_verify_apk_status1
        VerifyApkStatus.Failed -> R.string.string_manager_verify_apk_status2
        VerifyApkStatus.Cancelled -> R.string.string_manager_verify_apk_status3
        VerifyApkStatus.Succeeded -> R.string.string_manager_verify_apk_status4
    }
}
