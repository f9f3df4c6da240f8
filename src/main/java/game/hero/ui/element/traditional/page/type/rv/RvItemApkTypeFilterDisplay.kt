/*
 * Shows a chosen filter value's text in a row whose flow container takes the click listener, so
 * taps anywhere in it count.
 */
package game.hero.ui.element.traditional.page.type.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkTypeFilterDisplayBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemApkTypeFilterDisplay(context: Context) :
    BaseRvItemConstraintLayout<RvItemApkTypeFilterDisplayBinding>(context) {

    override val viewBinding: RvItemApkTypeFilterDisplayBinding =
        RvItemApkTypeFilterDisplayBinding.inflate(inflater, this)

    fun setClick(clickListener: View.OnClickListener?) {
        viewBinding.flowRvItemApkTypeFilterDisplay.setClickListener(clickListener)
    }

    fun setInfo(info: KeyValue) {
        viewBinding.tvRvItemApkTypeFilterDisplay.text = info.value
    }
}
