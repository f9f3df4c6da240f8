/*
 * A recycler-view row that shows a text tip and a user's avatar. It inflates its generated binding
 * into itself at construction, so every setter can reach the child views straight away. The list
 * code fills it through the setters in any order, and can apply the companion's zero-top-margin
 * Paris style.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv

import android.content.Context
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutMarginTop
import com.airbnb.paris.styles.Style
import android.view.View
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemVerifyIxreRixRecordBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemVerifyIxreRixRecord(context: Context) : BaseRvItemConstraintLayout<RvItemVerifyIxreRixRecordBinding>(context) {

  override val viewBinding = RvItemVerifyIxreRixRecordBinding.inflate(inflater, this)

  companion object {
    // Built once at class load and shared by all instances; it only resets the top margin to zero.
    val defaultConfig: Style = ExtendableStyleBuilder<RvItemVerifyIxreRixRecord>().also { it.layoutMarginTop(0) }.build()
  }


  /**
   * Delegates to the shared setClickListener extension, so null handling is whatever that
   * extension does.
   */
  fun setClick(listener: View.OnClickListener?) {
    setClickListener(listener)
  }

  fun setTip(
    info: String
  ) {
    viewBinding.tvRvItemVerifyIxreRixRecord.text = info
  }

  fun setUserInfo(
    info: SimpleUserInfo
  ) {
    // Only avatarUrl is read from the user info; any other fields it carries are ignored by this
    // row.
    viewBinding.ivRvItemVerifyIxreRixRecord.loadUrl(info.avatarUrl)
  }
}
