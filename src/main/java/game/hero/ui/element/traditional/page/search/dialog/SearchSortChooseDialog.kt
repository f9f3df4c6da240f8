/*
 * Lets the user pick how search results are sorted and reports the choice to the caller. Tapping
 * either option closes the dialog through dismissWith and passes successBlock a PrefKey: the hot
 * option gives PlayCountKey and the time option gives LastDownAtKey.
 */
package game.hero.ui.element.traditional.page.search.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import app.download.PrefKey
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseAttachDialog
import game.hero.ui.element.traditional.databinding.DialogSearchTypeChooseBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class SearchSortChooseDialog(
  fragment: Fragment,
  private val successBlock: (PrefKey) -> Unit
) : BaseAttachDialog<DialogSearchTypeChooseBinding>(fragment) {

  override val layoutRes: Int = R.layout.dialog_search_type_choose

  override fun createBinding(view: View): DialogSearchTypeChooseBinding = DialogSearchTypeChooseBinding.bind(view)

  override fun onCreate() {
    super.onCreate()
    viewBinding.tvDialogSearchTypeChooseHot.setClickAction {
      // successBlock is handed to dismissWith instead of being called directly, so choosing an
      // option also closes the dialog.
      dismissWith { successBlock(PrefKey.PlayCountKey) }
    }
    viewBinding.tvDialogSearchTypeChooseTime.setClickAction {
      dismissWith { successBlock(PrefKey.LastDownAtKey) }
    }
  }

}
