/*
 * Row for an available update: it inflates its own layout and extends the plain row base instead
 * of the record base, so it has no selection mark or edit mode. setInfo fills the icon, label and
 * a version summary, and setBtnStatus passes the button to ProgressBtnStyler, which styles it from
 * the current InstallState.
 */
package game.hero.ui.element.traditional.page.manage.record.rv

import android.annotation.SuppressLint
import android.content.Context
import app.common2.ProgressBtnStyler
import app.device.FileSizeFormatter
import app.download.InstallState
import app.update.UpdateRecord
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageRecordUpdateBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemManageRecordUpdate : BaseRvItemConstraintLayout<RvItemManageRecordUpdateBinding> {
    constructor(context: Context) : super(context)

    private val binding =
        RvItemManageRecordUpdateBinding.inflate(inflater, this)

    fun setBtnClick(listener: OnClickListener?) {
        viewBinding.btnRvItemManageRecordUpdate.setClickListener(listener)
    }

    fun setBtnStatus(info: InstallState) {
        var v = viewBinding.btnRvItemManageRecordUpdate
        ProgressBtnStyler.applyStatus(v, info)
    }

    /**
     * Lint is suppressed because the text is built with String.format instead of a string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    fun setInfo(info: UpdateRecord) {
        viewBinding.ivRvItemManageRecordIcon.loadUrl(info.apkInfo.iconUrl)
        viewBinding.tvRvItemManageRecordLabel.text =
            info.apkInfo.label
        // Positional arguments give the local code, an arrow, the new code, then the size in
        // brackets; codes 12 and 15 give "12->15(" followed by the formatted size and ")".
        viewBinding.tvRvItemManageRecordStatus.text =
            String.format(
                "%1\$d->%2\$d(%3\$s)",
                info.localVersionCode,
                info.apkInfo.versionCode,
                FileSizeFormatter.format(info.apkInfo.fileSize)
            )
    }

    override val viewBinding: RvItemManageRecordUpdateBinding
        get() = binding
}
