/*
 * Adds a divider row to the post detail list. It only inflates its layout into itself and has no
 * setters, so its whole look comes from that layout.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailDividerBinding

@StabilityInferred(0)
class RvItemPostsDetailDivider(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailDividerBinding>(context) {
    override val viewBinding = RvItemPostsDetailDividerBinding.inflate(inflater, this)
}
