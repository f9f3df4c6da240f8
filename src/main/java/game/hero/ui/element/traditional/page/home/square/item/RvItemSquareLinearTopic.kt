/*
 * Shows one topic name in a linear list row: setInfo puts the given string into the topic label
 * unchanged.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareLinearTopicBinding

class RvItemSquareLinearTopic(context: Context) : BaseRvItemConstraintLayout<RvItemSquareLinearTopicBinding>(context) {

    /**
     * The two-argument inflate with this row as parent attaches the layout's views to the row.
     */
    override val viewBinding = RvItemSquareLinearTopicBinding.inflate(inflater, this)


    fun setInfo(info: String) {
        viewBinding.tvRvItemSquareTopic.text = info
    }

}
