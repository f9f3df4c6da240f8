package game.hero.ui.element.traditional.page.verify.apk.detail.rv

import android.content.Context
import androidx.annotation.StringRes
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemVerifyIxreRixTitleBinding

/**
 * Section header row in the verify-apk detail list.
 */
class RvItemVerifyIxreRixTitle(context: Context) : BaseRvItemConstraintLayout<RvItemVerifyIxreRixTitleBinding>(context) {

  private val binding = RvItemVerifyIxreRixTitleBinding.inflate(inflater, this)

  companion object {
    val defaultConfig: c0.d = y.a_2<Any?>().also { a0.b_2.e(it, 0) }.b()
  }

  override fun getViewBinding(): RvItemVerifyIxreRixTitleBinding = binding

  /**
   * Takes a string resource id rather than text, so callers pass R.string values only.
   */
  fun setTitle(
    @StringRes title: Int
  ) {
    viewBinding.tvRvItemVerifyIxreRixTitle.setText(title)
  }
}
