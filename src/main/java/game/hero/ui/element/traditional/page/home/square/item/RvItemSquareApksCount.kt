/*
 * Shows an integer count as text: setInfo formats the value with a string template, so 3 becomes
 * "3", with no padding or digit grouping.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareApksCountBinding

class RvItemSquareApksCount(context: Context) : BaseRvItemConstraintLayout<RvItemSquareApksCountBinding>(context) {

    override val viewBinding = RvItemSquareApksCountBinding.inflate(inflater, this)

    /**
     * A negative value prints with its minus sign, for example -2 becomes "-2".
     */
    fun setInfo(value: Int) {
        viewBinding.tvRvItemSquareApksCount.text = "$value"
    }

}
