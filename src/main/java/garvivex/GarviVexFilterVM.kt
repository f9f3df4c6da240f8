/*
 * Loads the filter options from ApkApi into loadFilterAsync and records the user's chosen game
 * flag and filter items, while the companion builds the view model through Koin.
 */
package garvivex

import app.apk.ApkApi
import com.airbnb.mvrx.ViewModelContext
import app.filter.ApkTypeFilterItem
import org.koin.core.Koin
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory

class GarviVexFilterVM(koin: Koin) : BaseViewModel<GarviVexFilterUS>(GarviVexFilterUS()) {
    private val repository: ApkApi by koin.inject()

    fun loadFilterInfo() {
        // Hands loadData the async property, a reducer that stores each result, and a guard so a
        // load only starts while shouldLoad is true.
        loadData(
            GarviVexFilterUS::loadFilterAsync,
            { copy(loadFilterAsync = it) },
            flowCanUse = { loadFilterAsync.shouldLoad },
        ) {
            repository.getFilterOptions()
        }
    }

    /**
     * Only stores the choice; the ranked list reloads when GarviVexVM receives it.
     */
    fun updateFilter(isGame: Boolean, list: List<ApkTypeFilterItem>) = setState {
        copy(isGame = isGame, filterList = list)
    }

    companion object : ViewModelFactory<GarviVexFilterVM, GarviVexFilterUS>() {

        override fun create(context: ViewModelContext, koin: Koin): GarviVexFilterVM {
            return GarviVexFilterVM(koin)
        }
    }
}
