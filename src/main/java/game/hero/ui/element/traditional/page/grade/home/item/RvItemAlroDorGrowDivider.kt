/*
 * A data-free row that only inflates its divider layout.
 */
package game.hero.ui.element.traditional.page.grade.home.item

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemAlroDorGrowDividerBinding

class RvItemAlroDorGrowDivider(context: Context) :
    BaseRvItemConstraintLayout<RvItemAlroDorGrowDividerBinding>(context) {

    /**
     * The two-argument inflate adds the layout's views directly into this view.
     */
    override val viewBinding: RvItemAlroDorGrowDividerBinding =
        RvItemAlroDorGrowDividerBinding.inflate(inflater, this)
}
