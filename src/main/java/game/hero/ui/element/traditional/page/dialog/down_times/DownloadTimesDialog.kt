/*
 * A centered dialog that shows how many download times remain and how to earn more by sharing. A
 * MotionLayout switches it between a start state and an end state that holds the sharing details.
 * addShareInfo only queues the view setup, and onShow runs that setup once and clears it; the
 * setup also sets remainingTimes, which the continue button checks. The continue button shares in
 * the end state. Elsewhere it runs downClickBlock after dismissing when times remain, or animates
 * to the end state when none do. A transition listener swaps the button's label as the layout
 * moves.
 */
package game.hero.ui.element.traditional.page.dialog.down_times

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogDownTimesBinding
import game.hero.ui.element.traditional.ext.setClickAction
import app.download5.ApkTimesInfo

@SuppressLint("ViewConstructor")
class DownloadTimesDialog(
    context: Context,
    private val shareClickBlock: () -> Unit,
    private val downClickBlock: () -> Unit,
) : BaseCenterDialog<DialogDownTimesBinding>(context) {

    /**
     * Resolved lazily on first use, which happens inside the queued setup run from onShow.
     */
    private val colorPrimary by lazy { ColorUtils.getColor(R.color.colorPrimary) }

    /**
     * Set only when a queued share-info action runs. Until then it stays 0, so the continue button
     * treats the user as having no times left.
     */
    private var remainingTimes = 0

    override val contentResId: Int = R.layout.dialog_down_times

    /**
     * Filled by addShareInfo. Each action runs once on the next onShow, and then the list is
     * emptied.
     */
    private val pendingActions = mutableListOf<(() -> Unit)>()

    override fun onCreate() {
        super.onCreate()

        viewBinding.btnDialogDownTimesGet.setClickAction {
            viewBinding.mlDialogDownTimes.transitionToEnd()
        }

        viewBinding.btnDialogDownTimesContinue.setClickAction {
            // In the end state this button acts as share. Otherwise, with 0 or fewer times it
            // reuses the get-times click to animate to the end state, and with times left it
            // dismisses and then runs the download block.
            if (viewBinding.mlDialogDownTimes.currentState == R.id.end) {

                shareClickBlock()

            } else {
                if (remainingTimes <= 0) {
                    viewBinding.btnDialogDownTimesGet.performClick()
                } else {
                    dismissWith {
                        downClickBlock()
                    }
                }
            }
        }

        viewBinding.btnDialogDownTimesClose.setClickAction {
            this@DownloadTimesDialog.dismiss()
        }

        viewBinding.mlDialogDownTimes.setTransitionListener(object : TransitionAdapter() {

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Skips label updates while progress is between 0.5 and 0.52 inclusive. Outside
                // that band, a transition whose start id is R.id.start shows the copy-url text,
                // and any other shows the continue text.
                if (progress in 0.5f..0.52f)
                    return

                if (startId == R.id.start) {
                    viewBinding.btnDialogDownTimesContinue.setText(R.string.string_down_times_btn_copy_url)
                } else {
                    viewBinding.btnDialogDownTimesContinue.setText(R.string.string_down_times_btn_continue)
                }
            }

        })

    }

    override fun createBinding(view: View): DialogDownTimesBinding {
        return DialogDownTimesBinding.bind(view)
    }

    /**
     * Returns this so calls can be chained. The views are filled only later, from onShow, so this
     * may be called before the dialog is shown. Calling it twice queues two actions, and the later
     * one's values remain once both have run.
     */
    fun addShareInfo(info: ApkTimesInfo): DownloadTimesDialog {

        pendingActions.add {
            remainingTimes = info.curTimes

            SpanUtils.with(viewBinding.tvDialogDownTimesLast)
                .append(StringUtils.getString(R.string.string_down_times_cur_prefix))
                .append(info.curTimes.toString()).setForegroundColor(colorPrimary)
                .append(StringUtils.getString(R.string.string_down_times_cur_postfix))
                .create()

            SpanUtils.with(viewBinding.btnDialogDownTimesGet)
                .append(StringUtils.getString(R.string.string_down_times_btn_get_times)).setUnderline()
                .create()

            val getInfo = StringBuilder(StringUtils.getString(R.string.string_down_times_share_tip))
            // With no times left, the dialog opens directly in the end state without animating. A
            // "none left" note is placed before the share tip, and the copy-url label is set here
            // to match the end state.
            if (remainingTimes <= 0) {
                getInfo.insert(0, StringUtils.getString(R.string.string_down_times_share_none_tip))
                viewBinding.mlDialogDownTimes.jumpToState(R.id.end)

                viewBinding.btnDialogDownTimesContinue.setText(R.string.string_down_times_btn_copy_url)
            }

            viewBinding.tvDialogDownTimesGetTip.setText(getInfo)

            SpanUtils.with(viewBinding.tvDialogDownTimesGetClickInfo)
                .append(StringUtils.getString(R.string.string_down_times_share_click_tip1))
                .append(info.everyClickTimes.toString()).setForegroundColor(colorPrimary)
                .append(StringUtils.getString(R.string.string_down_times_share_click_tip2))
                .append(StringUtils.getString(R.string.string_down_times_share_click_tip3, info.everyDayClickMax))
                .setForegroundColor(colorPrimary)
                .setLineHeight(SizeUtils.dp2px(30f))
                .create()

            SpanUtils.with(viewBinding.tvDialogDownTimesGetNewInfo)
                .append(StringUtils.getString(R.string.string_down_times_share_new_tip1))
                .append(info.everyNewTimes.toString()).setForegroundColor(colorPrimary)
                .append(StringUtils.getString(R.string.string_down_times_share_new_tip2))
                .append(StringUtils.getString(R.string.string_down_times_share_new_tip3)).setForegroundColor(colorPrimary)
                .setLineHeight(SizeUtils.dp2px(30f))
                .create()
        }

        return this
    }

    override fun onShow() {
        super.onShow()

        pendingActions.forEach {
            it.invoke()
        }

        // Clearing stops the same setup from running again if the dialog is shown a second time.
        pendingActions.clear()
    }

}
