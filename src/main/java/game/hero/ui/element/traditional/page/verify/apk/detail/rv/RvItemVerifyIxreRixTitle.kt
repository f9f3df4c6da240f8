/*
 * A recycler-view row that only shows a title, taken from a string resource. The title is set into
 * the inflated binding's single text view. The companion Paris style resets the row's top margin
 * to zero.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv

import android.content.Context
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutMarginTop
import com.airbnb.paris.styles.Style
import androidx.annotation.StringRes
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemVerifyIxreRixTitleBinding

class RvItemVerifyIxreRixTitle(context: Context) : BaseRvItemConstraintLayout<RvItemVerifyIxreRixTitleBinding>(context) {

  override val viewBinding = RvItemVerifyIxreRixTitleBinding.inflate(inflater, this)

  companion object {
    val defaultConfig: Style = ExtendableStyleBuilder<RvItemVerifyIxreRixTitle>().also { it.layoutMarginTop(0) }.build()
  }


  fun setTitle(
    @StringRes title: Int
  ) {
    // The Int overload of setText resolves a string resource id, so callers must pass an R.string
    // value, not a number to display.
    viewBinding.tvRvItemVerifyIxreRixTitle.setText(title)
  }
}
