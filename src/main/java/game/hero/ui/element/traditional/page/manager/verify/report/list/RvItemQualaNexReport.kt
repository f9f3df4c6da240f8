/*
 * Row view for one verification report. setInfo fills the apk icon, label and package line, the
 * handling status, and a line with the reporter's nick and bracketed reasons. It also sets a tip
 * showing who handled the report and when, or else when it was reported. setClick passes a
 * listener on to the row's click handling.
 */
package game.hero.ui.element.traditional.page.manager.verify.report.list

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import apk.info.ApkInfo
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemQualaNexReportBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.report.verify.VerifyReportItem
import app.common2.TimeFormatter

@StabilityInferred(parameters = 0)
class RvItemQualaNexReport @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemQualaNexReportBinding>(context) {

    /**
     * Inflated into this layout when the view is built, so each setter writes to the same child
     * views.
     */
    override val viewBinding = RvItemQualaNexReportBinding.inflate(inflater, this)

    private fun setApkInfo(apkInfo: ApkInfo) {

        viewBinding.ivRvItemQualaNexReport.loadUrl(apkInfo.iconUrl)
        viewBinding.tvRvItemQualaNexReportLabel.setText(apkInfo.label)
        viewBinding.tvRvItemQualaNexReportPkg.setText(
            StringUtils.getString(R.string.string_manager_verify_apk_pkg_format, apkInfo.pkgName)
        )
    }

    fun setClick(listener: OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: VerifyReportItem) {

        setApkInfo(info.apkInfo)

        viewBinding.tvRvItemQualaNexReportStatus.setText(info.dealDesc)

        // Reasons are joined inside brackets, for example listOf("spam", "fake") gives [spam,fake]
        // and an empty list gives [].
        val reasonDesc = info.reportReason.joinToString(",", "[", "]")
        viewBinding.tvRvItemQualaNexReportInfo.setText(
            StringUtils.getString(
                R.string.string_manager_verify_report_reason_format,
                info.reportUser.nick,
                reasonDesc
            )
        )

        // A non-null dealUser selects the handled text with that user's nick and the deal time; a
        // null dealUser falls back to the report time alone.
        val dealTip = info.dealUser?.let {
            val time = TimeFormatter.formatTime(info.dealTime)
            StringUtils.getString(
                R.string.string_manager_verify_report_deal_format,
                it.nick,
                time
            )
        } ?: let {
            val time = TimeFormatter.formatTime(info.reportTime)
            StringUtils.getString(
                R.string.string_manager_verify_report_time_format,
                time
            )
        }
        viewBinding.tvRvItemQualaNexReportTip.setText(dealTip)
    }
}
