/*
 * Shows a centered notice dialog whose title, content and buttons come from a HomeNotice. Closing
 * and exiting are wired in onCreate, while the text, button visibility and the "once" action are
 * bound in onShow. Which buttons appear depends on the keywords that info.action contains. The
 * caller handles the results through exitBlock, which runs when the user exits, and saveBlock,
 * which receives the notice id when the user picks "once".
 */
package game.hero.ui.element.traditional.page.home

import android.annotation.SuppressLint
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogHomeNoticeBinding
import game.hero.ui.element.traditional.ext.setClickAction
import home2.HomeNotice

/**
 * The view is built with a Fragment and notice data, not a standard View constructor, so the lint
 * warning about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class HomeNoticeDialog(
    fragment: Fragment,
    private val info: HomeNotice,
    private val exitBlock: () -> Unit,
    private val saveBlock: (noticeId: String) -> Unit
) : BaseCenterDialog<DialogHomeNoticeBinding>(fragment) {


    override val contentResId = R.layout.dialog_home_notice

    override fun createBinding(view: View): DialogHomeNoticeBinding {
        return DialogHomeNoticeBinding.bind(view)
    }

    /**
     * Width is the value from ScreenUtils.getScreenWidth() minus ConvertUtils.dp2px(104f), leaving a fixed margin around the
     * dialog.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(104f)
    }

    override fun onShow() {
        super.onShow()
        bindNotice()
    }

    private fun bindNotice() {
        viewBinding.tvHomeNoticeTitle.text = info.title
        viewBinding.tvHomeNoticeContent.text = info.content
        // Each button is shown only if info.action contains its keyword, so one notice can show
        // any mix of the three buttons, or none of them.
        viewBinding.btnHomeNoticeClose.isVisible = info.action.contains("close")
        viewBinding.btnHomeNoticeExit.isVisible = info.action.contains("exit")
        viewBinding.btnHomeNoticeOnce.isVisible = info.action.contains("once")

        // The "once" button passes the notice id to saveBlock through dismissWith, giving the
        // caller the id it needs to record that this notice was seen.
        viewBinding.btnHomeNoticeOnce.setClickAction {
            dismissWith {
                saveBlock.invoke(info.id)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        viewBinding.btnHomeNoticeClose.setClickAction {
            // Close only dismisses the dialog and calls neither callback.
            dismiss()
        }
        viewBinding.btnHomeNoticeExit.setClickAction {
            dismissWith {
                exitBlock()
            }
        }

        // Lets long notice content scroll inside its TextView.
        viewBinding.tvHomeNoticeContent.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
