/*
 * Row for finished records: updateStatus colors and fills the shared status text, then shows an
 * action button only for states that offer one and labels it to match. The layout is inflated
 * during construction, and labelView is read lazily from that same binding. setBtnTxt can replace
 * the button text, but the next updateStatus call overwrites it again.
 */
package game.hero.ui.element.traditional.page.manage.record.rv

import android.content.Context
import android.widget.TextView
import app.download.InstallState
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.databinding.RvItemManageRecordCompleteBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemManageRecordComplete : BaseRvItemManageRecord<RvItemManageRecordCompleteBinding> {
    constructor(context: Context) : super(context)

    private val binding = RvItemManageRecordCompleteBinding.inflate(inflater, this)

    private val labelLazy = lazy { viewBinding.tvRvItemManageRecordLabel }

    override fun updateStatus(showStatus: InstallState) {
        viewBinding.tvRvItemManageRecordStatus.apply {
            setTextColor(resolveStatusColor(showStatus))
            text = resolveStatusText(showStatus)
        }
        viewBinding.btnRvItemManageRecord.apply {
            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // an action is offered.
            visibility = if (showStatus is InstallState.InProgress.ExtractFailed ||
                showStatus is InstallState.InProgress.Installing ||
                showStatus is InstallState.Done.Launch
            )
                VISIBLE
            else
                INVISIBLE
        }

        // The labels cover the same three states that make the button visible; every other state
        // gets empty text on the hidden button.
        viewBinding.btnRvItemManageRecord.text = when (showStatus) {
            is InstallState.InProgress.ExtractFailed,
                -> {
                StringUtils.getString(R.string.string_common_apk_can_extract)
            }

            is InstallState.InProgress.Installing,
                -> {
                StringUtils.getString(R.string.string_common_apk_can_install)
            }

            is InstallState.Done.Launch,
                -> {
                StringUtils.getString(R.string.string_common_apk_can_launch)
            }

            else -> {
                ""
            }
        }
    }

    override val viewBinding: RvItemManageRecordCompleteBinding
        get() = binding
    override val labelView: TextView
        get() = labelLazy.value

    /**
     * Wires only the button; clicks on the whole row go through setClick in the base class.
     */
    fun setBtnClick(listener: OnClickListener?) {
        viewBinding.btnRvItemManageRecord.setClickListener(listener)
    }

    fun setBtnTxt(sequence: CharSequence?) {
        viewBinding.btnRvItemManageRecord.text = sequence
    }
}
