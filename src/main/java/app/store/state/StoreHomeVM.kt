/*
 * Holds the store home screen's selected tab and area, and each setter replaces one field while
 * leaving the other as it was.
 */
package app.store.state

import game.hero.data.repository.store.StoreAreaParam
import app.paging3.BaseViewModel
import org.koin.core.Koin
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class StoreHomeVM : BaseViewModel<HomeStoreUS>(HomeStoreUS()) {

    fun setArea(area: StoreAreaParam) {
        setState {
            copy(curArea = area)
        }
    }

    /**
     * Any Int is stored as given, with no range check against the available tabs.
     */
    fun setTab(i: Int) {
        setState {
            copy(curTab = i)
        }
    }

    companion object Factory : ViewModelFactory<StoreHomeVM, HomeStoreUS>() {
        override fun create(context: ViewModelContext, koin: Koin): StoreHomeVM {
            return StoreHomeVM()
        }
    }

}
