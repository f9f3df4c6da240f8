/*
 * A divider item with no behavior of its own. init only inflates its layout, and it must assign
 * viewBinding there because the override val has no initializer.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCommentDetailDividerBinding

/***
 * 分割线
 */

internal class RvItemCommentDetailDivider @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemCommentDetailDividerBinding>(context) {

    override val viewBinding: RvItemCommentDetailDividerBinding

    init {
        viewBinding = RvItemCommentDetailDividerBinding.inflate(inflater, this)
    }
}
