/*
 * Shows one notice row: setNotice copies the notice text into the tip label, and setClick attaches
 * a listener to the row's background view, so that view serves as the tap target.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemHomeSquareNoticeBinding
import game.hero.ui.element.traditional.ext.setClickListener

import app.square2.SquareNoticeInfo

class RvItemHomeSquareNotice(context: Context) : BaseRvItemConstraintLayout<RvItemHomeSquareNoticeBinding>(context) {

    /**
     * The two-argument inflate with this row as parent attaches the layout's views directly to the
     * row.
     */
    override val viewBinding = RvItemHomeSquareNoticeBinding.inflate(inflater, this)

    /**
     * A null listener is passed on to setClickListener unchanged.
     */
    fun setClick(listener: View.OnClickListener?) {
        viewBinding.bgRvItemHomeSquareNotice.setClickListener(listener)
    }

    fun setNotice(info: SquareNoticeInfo) {
        viewBinding.tvRvItemHomeSquareNoticeTip.text = info.content
    }

}
