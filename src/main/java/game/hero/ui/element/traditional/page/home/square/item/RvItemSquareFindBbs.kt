/*
 * Row for one app entry: setInfo loads the app's icon through loadUrl and shows its label as text,
 * and setClick makes the row's background view the tap target.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSquareFindBbsBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSquareFindBbs(context: Context) : BaseRvItemConstraintLayout<RvItemSquareFindBbsBinding>(context) {

    override val viewBinding = RvItemSquareFindBbsBinding.inflate(inflater, this)


    /**
     * The listener goes on the background view, not on the row itself; a null value is forwarded
     * unchanged.
     */
    fun setClick(listener: View.OnClickListener?) {
        viewBinding.bgRvItemSquareFindBbs.setClickListener(listener)
    }

    /**
     * The icon and the label come from the same SimpleApkInfo2, so one call updates both.
     */
    fun setInfo(info: SimpleApkInfo2) {
        viewBinding.ivRvItemSquareFind.loadUrl(info.iconUrl)
        viewBinding.tvRvItemSquareFind.text = info.label
    }

}
