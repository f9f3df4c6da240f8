/*
 * List row whose binding is inflated into the row itself; its only setter, setClick, puts the
 * listener on the whole row rather than on an inner view.
 */
package game.hero.ui.element.traditional.page.common.select

import android.content.Context
import android.view.View
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemImageSelectPlusBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemImageSelectPlus(context: Context) :
    BaseRvItemConstraintLayout<RvItemImageSelectPlusBinding>(context) {

    override val viewBinding =
        RvItemImageSelectPlusBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

}
