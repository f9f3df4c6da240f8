/*
 * Draws one report-reason row: the reason text, a status icon shown only when the row is checked,
 * and a click listener handed on to the base layout.
 */
package game.hero.ui.element.traditional.page.report

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemReportApkReasonBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemReportReason(
    context: Context
) : BaseRvItemConstraintLayout<RvItemReportApkReasonBinding>(context) {

    override val viewBinding = RvItemReportApkReasonBinding.inflate(inflater, this)

    fun setReason(info: String) {
        viewBinding.tvRvItemReportApkReason.text = info
    }

    fun setChecked(isChecked: Boolean) {
        // When false, isVisible sets the icon to GONE, so an unchecked row leaves no space for it.
        viewBinding.ivRvItemReportApkReasonStatus.isVisible = isChecked
    }

    fun setClick(click: View.OnClickListener?) {
        setClickListener(click)
    }
}
