/*
 * Exposes one load action that fetches the day experience log from the user data source and
 * records its progress and result in TalsaVioUS.loadAsync.
 */
package talsavio

import id.UserDataSource
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory

class TalsaVioVM(
    koin: Koin,
) : BaseViewModel<TalsaVioUS>(TalsaVioUS()) {
    private val repository: UserDataSource by koin.inject()

    companion object Factory : ViewModelFactory<TalsaVioVM, TalsaVioUS>() {
        override fun create(context: ViewModelContext, koin: Koin): TalsaVioVM {
            return TalsaVioVM(koin)
        }
    }

    /**
     * The reducer lambda copies each Async value produced for the request into loadAsync.
     */
    fun loadData() {
        loadData(
            TalsaVioUS::loadAsync, { copy(loadAsync = it) }
        ) { repository.listDayExperienceLog() }
    }
}
