/*
 * Provides a list item for the "more" entry of the share dialog. It forwards a click action, and
 * setShowBtn toggles the button icon together with its background.
 */
package game.hero.ui.element.traditional.page.dialog.share

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemShareDialogImMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(parameters = 0)
class RvItemShareDialogImMore(
    context: Context
) : BaseRvItemConstraintLayout<RvItemShareDialogImMoreBinding>(context) {

    override val viewBinding: RvItemShareDialogImMoreBinding =
        RvItemShareDialogImMoreBinding.inflate(inflater, this)

    fun setClick(block: () -> Unit) {
        setClickAction(block)
    }

    /**
     * INVISIBLE rather than GONE keeps the item's space, so hiding the button does not move nearby
     * items.
     */
    fun setShowBtn(show: Boolean) {
        viewBinding.ivRvItemDialogShareBtn.visibility = if (show) View.VISIBLE else View.INVISIBLE
        viewBinding.bgRvItemDialogShareBtn.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
