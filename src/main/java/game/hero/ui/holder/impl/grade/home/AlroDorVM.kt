package game.hero.ui.holder.impl.grade.home

import app.viewmodel.ViewModelFactory
import app.paging3.BaseViewModel
import id.UserDataSource
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class AlroDorVM(koin: Koin) :
    BaseViewModel<AlroDorUS>(AlroDorUS()) {

    private val service by koin.inject<UserDataSource>()

    fun loadData() {
        // Progress and the account info result are both written into loadAsync through copy.
        loadData(AlroDorUS::loadAsync, { copy(loadAsync = it) }) {
            service.getAccountInfo()
        }
    }

    /**
     * The companion builds each AlroDorVM from the given Koin, which then supplies
     * UserDataSource lazily on first use.
     */
    companion object Factory : ViewModelFactory<AlroDorVM, AlroDorUS>() {
        override fun create(context: ViewModelContext, koin: Koin): AlroDorVM {
            return AlroDorVM(koin)
        }
    }
}
