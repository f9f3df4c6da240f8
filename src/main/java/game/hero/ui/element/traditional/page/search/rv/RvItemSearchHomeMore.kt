/*
 * A list item whose only behaviour is an optional click action, passed to setClickAction on the
 * whole view; its layout is inflated once when the view is built.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchHomeMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemSearchHomeMore(context: Context) : BaseRvItemConstraintLayout<RvItemSearchHomeMoreBinding>(context) {
    override val viewBinding: RvItemSearchHomeMoreBinding
        get() = mBinding

    fun setClick(callback: (() -> Unit)?) {
        setClickAction(callback)
    }

    private val mBinding = RvItemSearchHomeMoreBinding.inflate(inflater, this)
}
