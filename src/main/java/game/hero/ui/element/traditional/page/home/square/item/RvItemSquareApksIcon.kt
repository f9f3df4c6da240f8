/*
 * Shows one icon image in a list row: setInfo forwards its string to the loadUrl extension on the
 * icon view, and that extension does the actual loading.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareApksIconBinding
import game.hero.ui.element.traditional.ext.loadUrl

class RvItemSquareApksIcon(context: Context) : BaseRvItemConstraintLayout<RvItemSquareApksIconBinding>(context) {

    /**
     * The two-argument inflate with this row as parent attaches the layout's views straight to the
     * row.
     */
    override val viewBinding = RvItemSquareApksIconBinding.inflate(inflater, this)

    /**
     * The string is handed to loadUrl as the image source.
     */
    fun setInfo(info: String) {
        viewBinding.ivRvItemSquareApksIcon.loadUrl(info)
    }

}
