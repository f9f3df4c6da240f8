package game.hero.ui.element.traditional.page.manage.record.dialog

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.h0_2
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogManageRecordDeleteBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setClickActionForAll
import js.a_2
import js.c_2
import js.f
import razerdp.basepopup.BasePopupWindow

class RecordDeleteDialog(
    fragment: Fragment,
    private val showDeleteFile: Boolean,
    /**文件删除的标记(保留/删除)*/
    private val onConfirm: (Boolean) -> Unit,
): BaseDialog<DialogManageRecordDeleteBinding>(fragment = fragment, layoutId = R.layout.dialog_manage_record_delete) {

    init {
        // Width is three quarters of the value from h0_2.c().
        h0((h0_2.c() * 0.75).toInt())
    }

    override fun createBinding(view: View) = DialogManageRecordDeleteBinding.bind(view)

    /**
     * With no tag yet set, the file-delete option counts as selected (true).
     */
    private fun readDeleteFileTag() = viewBinding.ivDialogManageRecordDeleteFile.tag?.toString()?.toBoolean() ?: true

    /**更新"删除文件"的选择图标*/
    private fun updateDeleteFileIcon(delete: Boolean) {
        viewBinding.ivDialogManageRecordDeleteFile.tag = delete
        val icon = if(delete) R.drawable.ic_common_select_true else R.drawable.ic_common_select_false
        viewBinding.ivDialogManageRecordDeleteFile.setImageResource(icon)
    }

    override fun S(contentView: View) {
        super.S(contentView)
        // The icon, title and tip all toggle the same flag, stored in the icon's tag.
        viewBinding.ivDialogManageRecordDeleteFile.setClickActionForAll(viewBinding.tvDialogManageRecordDeleteTitle,viewBinding.tvDialogManageRecordDeleteTip) {
            updateDeleteFileIcon(!readDeleteFileTag())
        }
        //按钮
        viewBinding.btnDialogManageRecordDeleteCancel.setClickAction { g() }
        viewBinding.btnDialogManageRecordDeleteConfirm.setClickAction {
            //在对话框关闭后,再回调确认结果
            i0(object: BasePopupWindow.i_2(){
                override fun onDismiss() {
                    // Runs from the dismiss listener so the caller gets the choice only after the
                    // dialog has fully closed.
                    onConfirm(readDeleteFileTag())
                }
            })
            g()
        }
    }

    override fun w(): Boolean {
        //重置对话框的关闭事件
        i0(null)
        //不需要文件删除选项,把控件置为隐藏
        if (!showDeleteFile){
            // INVISIBLE rather than GONE keeps the layout size unchanged; the tag still reads true
            // unless toggled.
            viewBinding.ivDialogManageRecordDeleteFile.visibility = View.INVISIBLE
            viewBinding.tvDialogManageRecordDeleteTip.visibility = View.INVISIBLE
        }
        return super.w()
    }

    protected override fun E(): Animation = c_2.a().b(a_2.q).c(f.x).g()

    protected override fun z(): Animation = c_2.a().b(a_2.r).c(f.x).e()
}
