/*
 * A section heading item with an icon and a title, each set from a resource id by its own setter;
 * the two setters are independent and can be called in any order.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchHomePrepareTitleBinding

class RvItemSearchHomePrepareTitle(context: Context) : BaseRvItemConstraintLayout<RvItemSearchHomePrepareTitleBinding>(context) {
    override val viewBinding: RvItemSearchHomePrepareTitleBinding
        get() = mBinding

    fun setIcon(@DrawableRes iconRes: Int) {
        viewBinding.ivRvItemSearchHomePrepareTitleIcon.setImageResource(iconRes)
    }

    fun setInfo(@StringRes textRes: Int) {
        viewBinding.tvRvItemSearchHomePrepareTitle.setText(textRes)
    }

    private val mBinding = RvItemSearchHomePrepareTitleBinding.inflate(inflater, this)
}
