package game.hero.ui.holder.impl.manager.verify.apk

import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

/** The apk audit page's selected tab: 0 waiting, 1 record. */
data class ManagerVerifyApkUS(val selectedTab: Int = 0) : MavericksState

class ManagerVerifyApkVM(initialState: ManagerVerifyApkUS) : MavericksViewModel<ManagerVerifyApkUS>(initialState) {

    fun selectTab(tab: Int) {
        setState { copy(selectedTab = tab) }
    }

    companion object : ViewModelFactory<ManagerVerifyApkVM, ManagerVerifyApkUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ManagerVerifyApkVM = ManagerVerifyApkVM(ManagerVerifyApkUS())
    }
}
