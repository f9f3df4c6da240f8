package game.hero.ui.holder.impl.type

import app.apk.ApkApi
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class ApkTypeVM(koin: Koin) : BaseViewModel<ApkTypeState>(ApkTypeState()) {

    private val repository: ApkApi by koin.inject()

    /**
     * Loads the game and app filter groups; a load already running is not started again.
     */
    fun load() {
        loadData(ApkTypeState::loadAsync, { copy(loadAsync = it) }) {
            repository.getFilterOptions()
        }
    }

    fun selectPage(position: Int) {
        setState { copy(curPage = position) }
    }

    companion object : ViewModelFactory<ApkTypeVM, ApkTypeState>() {
        override fun create(context: ViewModelContext, koin: Koin): ApkTypeVM = ApkTypeVM(koin)
    }
}
