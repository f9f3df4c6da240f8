/*
 * Keeps the personal screen's state in step with a lazily injected UserDataSource. On creation it
 * collects two flows on the Default dispatcher: one writes user info into state, and the other
 * turns filter permissions into ManagerHomeArgs flags. refreshUserInfo starts a collection of
 * getStockSummary, and its values are not written to state here.
 */
package rj

import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin

class PersonalPersonalVM(koin: Koin) :
    BaseViewModel<PersonalPersonalUS>(PersonalPersonalUS()) {
    /**
     * The source is resolved on first use through getLazyStore, not when the view model is built.
     */
    private val infoLazy: Lazy<UserDataSource> = koin.inject()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // launchIn starts each flow in the launched scope, so both run at the same time and
            // stop with viewModelScope.
            getLazyStore().getCurrentStockStats()
                .distinctUntilChanged()
                .map { userInfo ->
                    setState { copy(userInfo = userInfo) }
                }
                .launchIn(this)
            getLazyStore().observeStockFilter()
                .distinctUntilChanged()
                .map {
                    ManagerHomeArgs(
                        showVerifyApk = it.canVerifyApk,
                        showVerifyReport = it.canVerifyReport,
                        showVerifySquare = it.canDorlaDor,
                        showVerifyRecord = it.canVerifyRecord
                    )
                }
                .distinctUntilChanged()
                .onEach {
                    setState { copy(managerHomeArgs = it) }
                }.launchIn(this)
        }
    }

    fun refreshUserInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            getLazyStore().getStockSummary()
                .launchIn(this)
        }
    }

    private fun getLazyStore(): UserDataSource {
        return infoLazy.value
    }

    companion object : ViewModelFactory<PersonalPersonalVM, PersonalPersonalUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PersonalPersonalVM = PersonalPersonalVM(koin)
    }
}
