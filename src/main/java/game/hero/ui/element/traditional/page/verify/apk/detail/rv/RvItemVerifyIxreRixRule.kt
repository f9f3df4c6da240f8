/*
 * A recycler-view row that shows one rule line with a leading dot. Its look switches between a
 * normal and a warning state. setIsWarning and setRule are independent, so the list code may call
 * them in either order. The companion style resets the top margin to zero.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv

import android.content.Context
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutMarginTop
import com.airbnb.paris.styles.Style
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ColorUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemVerifyIxreRixRuleBinding

class RvItemVerifyIxreRixRule(context: Context) : BaseRvItemConstraintLayout<RvItemVerifyIxreRixRuleBinding>(context) {

  override val viewBinding = RvItemVerifyIxreRixRuleBinding.inflate(inflater, this)

  companion object {
    val defaultConfig: Style = ExtendableStyleBuilder<RvItemVerifyIxreRixRule>().also { it.layoutMarginTop(0) }.build()
  }


  fun setIsWarning(
    isWarning: Boolean
  ) {
    // isInvisible keeps the dot's space in the layout, so the text does not shift when a warning
    // hides the dot.
    viewBinding.dotRvItemVerifyIxreRixRule.isInvisible = isWarning
    // A true flag gives colorFFFC5F5F, and false gives colorFF333333. Every call sets the color,
    // so a recycled row never keeps a stale one.
    viewBinding.tvRvItemVerifyIxreRixRule.setTextColor(
      ColorUtils.getColor(if (isWarning) R.color.colorFFFC5F5F else R.color.colorFF333333)
    )
  }

  fun setRule(
    info: String
  ) {
    viewBinding.tvRvItemVerifyIxreRixRule.text = info
  }

}
