/*
 * Shows the ranking page full screen and opens a filter popup when the page sends the ShowFilter
 * intent through onAction. The filter view model is scoped to this fragment and reloads its filter
 * info on every resume. The dialog gets the current selection and calls updateFilter, so the
 * user's choices go back into the view model's state.
 */
package game.hero.ui.element.compose.page.home.rank

import androidx.compose.runtime.Composable
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.compose.base.fragment.BaseFragment
import game.hero.ui.element.traditional.page.home.index.rank.dialog.GarviVexFilterDialog
import garvivex.GarviVexFilterVM
import app.homerank.HomeRankPage
import ud.FullScreenPage
import com.lxj.xpopup.XPopup

/**
 * 排行榜
 */
class HomeRankFrag : BaseFragment<HomeRankFrag.Intent>() {
    sealed class Intent {
        object ShowFilter : Intent()
    }

    override fun onAction(intent: Intent) {
        when (intent) {
            Intent.ShowFilter -> showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        val state = withState(filterViewModel) { it }
        // The dialog needs the loaded filter info; without it there is nothing to show
        val filterInfo = state.loadFilterAsync() ?: return
        val selected = state.filterList
        val dialog = GarviVexFilterDialog(this, filterInfo, selected, filterViewModel::updateFilter)
        // Destroy-on-dismiss frees the popup when it closes, so each ShowFilter builds a new
        // dialog from the latest state.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    private val filterViewModel by fragmentViewModel(GarviVexFilterVM::class)

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the filter options whenever the page becomes visible again.
        filterViewModel.loadFilterInfo()
    }

    @Composable
    override fun ContentCompose() {
        FullScreenPage(
            content = {
                HomeRankPage(
                    ::onAction
                )
            }
        )
    }
}
