/*
 * Shows a single app icon in a linear list row: setInfo forwards its string to loadUrl on the icon
 * view.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareLinearApkBinding
import game.hero.ui.element.traditional.ext.loadUrl

class RvItemSquareLinearApk(context: Context) : BaseRvItemConstraintLayout<RvItemSquareLinearApkBinding>(context) {

    /**
     * The two-argument inflate with this row as parent attaches the layout's views directly to the
     * row.
     */
    override val viewBinding = RvItemSquareLinearApkBinding.inflate(inflater, this)


    /**
     * The string is passed to loadUrl as the image source.
     */
    fun setInfo(info: String) {
        viewBinding.ivRvItemSquareApkIcon.loadUrl(info)
    }

}
