/*
 * Row for records still under way: updateStatus tints the progress bar, sets its fill from the
 * state's own progress value, and writes the shared status color and text. The layout is inflated
 * during construction, and labelView is read lazily from that binding.
 */
package game.hero.ui.element.traditional.page.manage.record.rv

import android.content.Context
import android.widget.TextView
import app.download.InstallState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemManageRecordProgressBinding

class RvItemManageRecordProgress : BaseRvItemManageRecord<RvItemManageRecordProgressBinding> {
    constructor(context: Context) : super(context)

    private val binding =
        RvItemManageRecordProgressBinding.inflate(inflater, this)

    private val labelLazy = lazy { viewBinding.tvRvItemManageRecordLabel }

    private fun setIsIng(ing: Boolean) {
        viewBinding.pvRvItemManageRecordProgress.apply {
            setProgressColor(if (ing) R.color.colorPrimary else R.color.colorFF999999)
        }
    }

    private fun setProgress(progress: Float) {
        viewBinding.pvRvItemManageRecordProgress.setProgress(progress)
    }

    override fun updateStatus(showStatus: InstallState) {
        // Uses the active tint only for Downloading, Waiting and Transferring; every other state,
        // paused or failed ones included, uses the muted color.
        setIsIng(
            showStatus is InstallState.InProgress.Downloading
                    || showStatus is InstallState.Queued.Waiting
                    || showStatus is InstallState.Interrupted.Transferring

        )
        // Progress is read from the InstallState itself, so the bar moves with every status push
        // and needs no separate call.
        setProgress(showStatus.progress)
        viewBinding.tvRvItemManageRecordStatus.apply {
            setTextColor(resolveStatusColor(showStatus))
            text = resolveStatusText(showStatus)
        }
    }

    override val viewBinding: RvItemManageRecordProgressBinding
        get() = binding
    override val labelView: TextView
        get() = labelLazy.value
}
