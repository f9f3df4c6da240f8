/*
 * Shows one APK entry in a verification list. `setInfo` fills the icon, label, package line and a
 * line with size and version. `setStatus` colours and labels the state. `setTip` sets one
 * free-text line, and `setClick` attaches a listener. The setters each touch different views, so
 * they can be called in any order and again on reuse.
 */
package game.hero.ui.element.traditional.page.manager.verify.apk

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import apk.info.ApkInfoWithSize
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import app.device.FileSizeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemQualaNexApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.verify.VerifyApkStatus

class RvItemQualaNexApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemQualaNexApkBinding>(context) {

    /**
     * The binding is inflated with this layout as the parent, so every view referenced below lives
     * inside this item.
     */
    override val viewBinding: RvItemQualaNexApkBinding =
        RvItemQualaNexApkBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: ApkInfoWithSize) {
        viewBinding.ivRvItemQualaNexApk.loadUrl(info.iconUrl)
        viewBinding.tvRvItemQualaNexApkLabel.text = info.label
        // The package name fills the single placeholder of the format resource.
        viewBinding.tvRvItemQualaNexApkPkg.text =
            StringUtils.getString(R.string.string_manager_verify_apk_pkg_format, info.pkgName)
        // The arguments are the formatted file size first and then the version name, so the
        // placeholders in the format string must follow that order.
        viewBinding.tvRvItemQualaNexApkMore.text = StringUtils.getString(
            R.string.string_manager_verify_apk_more_format,
            FileSizeFormatter.format(info.fileSize),
            info.versionName
        )
    }

    fun setStatus(info: VerifyApkStatus) {
        // `Waiting` hides the status text, and every other state shows it.
        viewBinding.tvRvItemQualaNexApkStatus.isVisible = info != VerifyApkStatus.Waiting
        // This `when` covers every status with no `else`, so a new status value means adding a
        // branch here and in the text `when` below. `Cancelled` and `Succeeded` share one colour.
        val color = when (info) {
            VerifyApkStatus.Failed -> ColorUtils.getColor(R.color.colorFFFC5F5F)
            VerifyApkStatus.Verifying -> ColorUtils.getColor(R.color.colorPrimary)
            VerifyApkStatus.Cancelled -> ColorUtils.getColor(R.color.colorFFDC785D)
            VerifyApkStatus.Waiting -> ColorUtils.getColor(R.color.color00000000)
            VerifyApkStatus.Succeeded -> ColorUtils.getColor(R.color.colorFFDC785D)
        }
        viewBinding.tvRvItemQualaNexApkStatus.setTextColor(color)
        val text = when (info) {
            VerifyApkStatus.Failed -> R.string.string_manager_verify_apk_status2
            VerifyApkStatus.Verifying -> R.string.string_manager_verify_apk_status1
            VerifyApkStatus.Cancelled -> R.string.string_manager_verify_apk_status3
            // `Waiting` still gets a colour and text even though it is hidden. A reused row then
            // does not keep the previous state's label.
            VerifyApkStatus.Waiting -> R.string.string_common_blank
            VerifyApkStatus.Succeeded -> R.string.string_manager_verify_apk_status4
        }
        viewBinding.tvRvItemQualaNexApkStatus.setText(text)
    }

    fun setTip(info: String) {
        viewBinding.tvRvItemQualaNexApkTip.text = info
    }

}
