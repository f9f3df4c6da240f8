package game.hero.ui.element.traditional.page.manage.record.rv

import android.annotation.SuppressLint
import android.content.Context
import app.common2.ProgressBtnStyler
import app.device.FileSizeFormatter
import app.download.InstallState
import app.update.UpdateRecord
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageRecordUpdateBinding
import game.hero.ui.element.traditional.ext.loadFile
import game.hero.ui.element.traditional.ext.setClickListener
import java.io.File

/**
 * This row is separate from BaseRvItemManageRecord, so it has no edit-mode checkbox and no shared
 * status colours or text.
 */
class RvItemManageRecordUpdate : BaseRvItemConstraintLayout<RvItemManageRecordUpdateBinding> {
    constructor(context: Context) : super(context)

    private val binding =
        RvItemManageRecordUpdateBinding.inflate(inflater, this)

    fun setBtnClick(listener: OnClickListener?) {
        setClickListener(viewBinding.btnRvItemManageRecordUpdate, listener)
    }

    /**
     * Button text, colour and progress for each state come from ProgressBtnStyler rather than from
     * this class.
     */
    fun setBtnStatus(info: InstallState) {
        var v = viewBinding.btnRvItemManageRecordUpdate
        ProgressBtnStyler.applyStatus(v, info)
    }

    /**
     * The status line is built at runtime from version and size values rather than from a string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    fun setInfo(info: UpdateRecord) {
        viewBinding.ivRvItemManageRecordIcon.loadFile(File(info.apkInfo.apkId))
        viewBinding.tvRvItemManageRecordLabel.text =
            info.apkInfo.iconPath
        viewBinding.tvRvItemManageRecordStatus.text =
            String.format(
                "%1\$d->%2\$d(%3\$s)",
                info.localVersionCode,
                info.apkInfo.label,
                FileSizeFormatter.format(info.apkInfo.fileSize)
            )
    }

    override val viewBinding: RvItemManageRecordUpdateBinding
        get() = binding
}
