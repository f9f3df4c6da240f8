/*
 * Shows an app count in a linear list row: setInfo turns the integer into plain decimal text, so
 * 12 shows as "12".
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareLinearApkCountBinding

class RvItemSquareLinearApkCount(context: Context) : BaseRvItemConstraintLayout<RvItemSquareLinearApkCountBinding>(context) {

    /**
     * The two-argument inflate with this row as parent attaches the layout's views directly to the
     * row.
     */
    override val viewBinding = RvItemSquareLinearApkCountBinding.inflate(inflater, this)


    fun setInfo(value: Int) {
        viewBinding.tvRvItemSquareApkCount.text = "$value"
    }

}
