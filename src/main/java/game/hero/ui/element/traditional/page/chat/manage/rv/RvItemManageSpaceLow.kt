/*
 * Recycler row with no setters. It only inflates its own layout, so nothing in it changes at bind
 * time.
 */
package game.hero.ui.element.traditional.page.chat.manage.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageSpaceLowBinding

class RvItemManageSpaceLow(context: Context) : BaseRvItemConstraintLayout<RvItemManageSpaceLowBinding>(context) {
    override val viewBinding = RvItemManageSpaceLowBinding.inflate(inflater, this)
}
