/*
 * Provides one share-dialog bottom button as a list item: it inflates its own binding into the
 * base layout and exposes setters for the label, click action, icon and icon tint. Call setIconRes
 * before setIconTintRes, because the tint is applied to whatever drawable the icon view holds at
 * that moment.
 */
package game.hero.ui.element.traditional.page.dialog.share

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemShareDialogBottomBtnBinding
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(parameters = 0)
class RvItemShareDialogBottomBtn(
    context: Context
) : BaseRvItemConstraintLayout<RvItemShareDialogBottomBtnBinding>(context) {

    override val viewBinding: RvItemShareDialogBottomBtnBinding =
        RvItemShareDialogBottomBtnBinding.inflate(inflater, this)

    fun setBtnTxt(text: CharSequence?) {
        viewBinding.tvRvItemDialogShareBtnTxt.text = text
    }

    fun setClick(block: (() -> Unit)?) {
        setClickAction(block)
    }

    fun setIconRes(@DrawableRes res: Int) {
        viewBinding.ivRvItemDialogShareBtnIcon.setImageResource(res)
    }

    /**
     * A null resource returns early and leaves any earlier tint in place. A missing drawable is
     * skipped by the safe calls.
     */
    fun setIconTintRes(@ColorRes res: Int?) {
        res ?: return
        // mutate() keeps the tint from spreading to other views that share the same drawable
        // resource.
        viewBinding.ivRvItemDialogShareBtnIcon.drawable?.mutate()?.setTint(context.getColor(res))
    }
}
