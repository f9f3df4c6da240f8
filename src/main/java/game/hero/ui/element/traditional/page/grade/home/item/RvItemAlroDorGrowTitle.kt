/*
 * A data-free row that only inflates its title layout.
 */
package game.hero.ui.element.traditional.page.grade.home.item

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemAlroDorGrowTitleBinding

class RvItemAlroDorGrowTitle(context: Context) :
    BaseRvItemConstraintLayout<RvItemAlroDorGrowTitleBinding>(context) {

    /**
     * The two-argument inflate adds the layout's views directly into this view.
     */
    override val viewBinding: RvItemAlroDorGrowTitleBinding =
        RvItemAlroDorGrowTitleBinding.inflate(inflater, this)
}
