/*
 * A list row for one searched APK, filled from a SimpleApkInfo6: icon, label, formatted version
 * and readable file size.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import app.device.FileSizeFormatter
import game.hero.data.entity.apk.simple.SimpleApkInfo6
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSearchApk(context: Context): BaseRvItemConstraintLayout<RvItemSearchApkBinding>(context) {

    private val binding = RvItemSearchApkBinding.inflate(inflater, this)

    override val viewBinding: RvItemSearchApkBinding
        get() = binding

    fun setClick(listener: View.OnClickListener?) {
        // The click listener is set on the whole row view, not on a child view.
        setClickListener(listener)
    }

    fun setInfo(info: SimpleApkInfo6) {

        binding.ivRvItemSearchApk.loadUrl(info.iconUrl)

        binding.tvRvItemSearchHomePrepareLabel.text = info.label

        // A blank or whitespace-only versionName, for example "" or "  ", is shown as "-" so the
        // version format string never gets an empty value.
        val version = if (info.versionName.isBlank()) {
            "-"
        } else {
            info.versionName
        }

        binding.tvRvItemSearchHomePrepareVersion.text = StringUtils.getString(R.string.string_common_version_format, version)

        // The raw byte count is turned into readable text by FileSizeFormatter before display.
        binding.tvRvItemSearchHomePrepareSize.text = FileSizeFormatter.format(info.fileSize)
    }
}
