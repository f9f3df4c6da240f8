/*
 * Shows a confirmation dialog for deleting records, with an optional toggle for also deleting the
 * file. The toggle state is kept in the tag of the file icon view and flipped by taps on that
 * icon, the title or the tip. Confirm sets a dismiss listener and then dismisses, so onConfirm
 * gets the toggle value only after the dialog has closed. onBeforeShow clears that listener on
 * each show, so a later cancel does not repeat an earlier confirm.
 */
package game.hero.ui.element.traditional.page.manage.record.dialog

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogManageRecordDeleteBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setClickActionForAll
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class RecordDeleteDialog(
    fragment: Fragment,
    private val showDeleteFile: Boolean,
    /**文件删除的标记(保留/删除)*/
    private val onConfirm: (Boolean) -> Unit,
): BaseDialog<DialogManageRecordDeleteBinding>(fragment = fragment, contentResId = R.layout.dialog_manage_record_delete) {

    init {
        // Width is three quarters of the screen width.
        setWidth((ScreenUtils.getScreenWidth() * 0.75).toInt())
    }

    override fun createBinding(view: View) = DialogManageRecordDeleteBinding.bind(view)

    /**
     * An unset tag reads as true, so the file is deleted unless the user toggles it; a tag of
     * false becomes "false" and then false.
     */
    private fun readDeleteFileTag() = viewBinding.ivDialogManageRecordDeleteFile.tag?.toString()?.toBoolean() ?: true

    /**更新"删除文件"的选择图标*/
    private fun updateDeleteFileIcon(delete: Boolean) {
        // The tag must change together with the icon, because readDeleteFileTag reads the tag and
        // not the image.
        viewBinding.ivDialogManageRecordDeleteFile.tag = delete
        val icon = if(delete) R.drawable.ic_common_select_true else R.drawable.ic_common_select_false
        viewBinding.ivDialogManageRecordDeleteFile.setImageResource(icon)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.ivDialogManageRecordDeleteFile.setClickActionForAll(arrayOf(viewBinding.tvDialogManageRecordDeleteTitle,viewBinding.tvDialogManageRecordDeleteTip)) {
            updateDeleteFileIcon(!readDeleteFileTag())
        }
        //按钮
        viewBinding.btnDialogManageRecordDeleteCancel.setClickAction { dismiss() }
        viewBinding.btnDialogManageRecordDeleteConfirm.setClickAction {
            //在对话框关闭后,再回调确认结果
            setOnDismissListener(object: BasePopupWindow.OnDismissListener(){
                override fun onDismiss() {
                    onConfirm(readDeleteFileTag())
                }
            })
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        //重置对话框的关闭事件
        setOnDismissListener(null)
        //不需要文件删除选项,把控件置为隐藏
        if (!showDeleteFile){
            // INVISIBLE keeps the space these views take in the layout; onConfirm still receives
            // the current tag value.
            viewBinding.ivDialogManageRecordDeleteFile.visibility = View.INVISIBLE
            viewBinding.tvDialogManageRecordDeleteTip.visibility = View.INVISIBLE
        }
        return super.onBeforeShow()
    }

    /**
     * Fades in while scaling from the centre; the dismiss animation reverses this.
     */
    protected override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).withScale(ScaleConfig.CENTER).toShow()

    protected override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).withScale(ScaleConfig.CENTER).toDismiss()
}
