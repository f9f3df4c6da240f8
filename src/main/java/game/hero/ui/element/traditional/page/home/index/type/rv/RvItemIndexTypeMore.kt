/*
 * Shows the "more" cell that comes after the type cells. Its only job is to run a lambda when the
 * background view is tapped.
 */
package game.hero.ui.element.traditional.page.home.index.type.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemIndexTypeMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemIndexTypeMore(context: Context) :
    BaseRvItemConstraintLayout<RvItemIndexTypeMoreBinding>(context) {

    private val binding = RvItemIndexTypeMoreBinding.inflate(inflater, this)

    fun setClick(listener: () -> Unit) {
        // This takes a no-argument lambda, not a View.OnClickListener, and passes it to
        // setClickAction.
        viewBinding.bgRvItemIndexTypeMore.setClickAction(listener)
    }

    override val viewBinding: RvItemIndexTypeMoreBinding
        get() = binding
}
