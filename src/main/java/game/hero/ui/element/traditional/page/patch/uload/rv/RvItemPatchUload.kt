/*
 * Card-style list row that shows one Uload entry's progress bar, status text, current size and
 * total size. The init block styles the row once, at construction, with a white rounded background
 * and a shadow. After that, callers push data through the setters. setUloadStatus drives the
 * progress, status text and both colors from a single UloadStatus, while setTotalSize fills in the
 * total size separately. setDeleteClick forwards the delete button's listener.
 */
package game.hero.ui.element.traditional.page.patch.uload.rv

import android.content.Context
import android.view.View
import app.common2.UloadStatusMapper
import app.device.FileSizeFormatter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPatchUloadBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemPatchUload(context: Context) : BaseRvItemConstraintLayout<RvItemPatchUloadBinding>(context) {

    override val viewBinding: RvItemPatchUloadBinding = RvItemPatchUloadBinding.inflate(inflater, this)

    init {
        val background = DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
            .setCornersRadius(SizeUtils.dp2px(8f).toFloat())
            .build()
        setBackground(background)

        // Radius and size are converted from dp to pixels at runtime, so the shadow scales with
        // screen density; ShadowUtils.apply then attaches it to this row.
        val config = ShadowUtils.Config()
            .setShadowRadius(SizeUtils.dp2px(8f).toFloat())
            .setShadowSize(SizeUtils.dp2px(32f))
            .setShadowColor(0x14000000)
        ShadowUtils.apply(this, config)
    }

    fun setDeleteClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemPatchUloadDelete.setClickListener(listener)
    }

    fun setMd5(info: String) {
    }

    fun setTotalSize(info: Long) {
        viewBinding.tvRvItemPatchUloadZipTotalSize.text = FileSizeFormatter.format(info)
    }

    /**
     * The same color resource from UloadStatusMapper tints both the progress bar and the status
     * text, so the two always match for a given status.
     */
    fun setUloadStatus(info: UloadStatus) {
        viewBinding.pvRvItemPatchUloadZip.setProgress(info.progress)
        val statusText = UloadStatusMapper.getStatusText(info)
        viewBinding.tvRvItemPatchUloadZipStatus.setText(statusText)
        val statusColor = UloadStatusMapper.getStatusColor(info)
        viewBinding.pvRvItemPatchUloadZip.setProgressColor(statusColor)
        viewBinding.tvRvItemPatchUloadZipStatus.setTextColor(ColorUtils.getColor(statusColor))
        // Because UloadStatus is sealed and this when is used as a value, adding a new subtype
        // will not compile until it gets a branch here.
        val curSize = when (info) {
            is UloadStatus.Fail -> {
                info.curSize
            }
            is UloadStatus.Paused -> {
                info.curSize
            }
            is UloadStatus.Success -> {
                // A finished item reports its totalSize as the current size, so the current-size
                // label reads full even though the status carries no curSize of its own.
                info.totalSize
            }
            // Unknown carries no size, so the label shows 0 bytes as formatted by
            // FileSizeFormatter.
            UloadStatus.Unknown -> 0L
            is UloadStatus.Working -> {
                info.curSize
            }
        }
        viewBinding.tvRvItemPatchUloadZipCurSize.text =
            FileSizeFormatter.format(curSize)
    }

}
