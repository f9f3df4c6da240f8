/*
 * Mirrors the user store into Mavericks state: the init collector copies each UserInfo from
 * getCurrentStockStats into userInfo for as long as viewModelScope lives. userInfoFlow re-exposes
 * that field from the state flow. userInfo() and userPermissions() bypass the state and ask the
 * store directly.
 */
package sj

import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.ViewModelContext
import id.UserDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.Koin
import user.UserInfo
import user.UserPermission

/**
 * Holds a default UserInfo until the store's flow first emits.
 */
data class UserInfoUS(val userInfo: UserInfo = UserInfo()) : MavericksState

/**
 * The signed-in user's profile as the user store holds it, kept in state as it changes.
 */
class UserInfoVM(koin: Koin) : BaseViewModel<UserInfoUS>(UserInfoUS()) {

    private val userStore: UserDataSource by koin.inject()

    val userInfoFlow: Flow<UserInfo> = stateFlow.map { it.userInfo }

    init {
        userStore.getCurrentStockStats()
            .onEach { setState { copy(userInfo = it) } }
            .launchIn(viewModelScope)
    }

    /** The latest profile snapshot of the store. */
    fun userInfo(): UserInfo = userStore.getLocalSnapshot()

    /** What the signed-in user may moderate, as the user store learns it. */
    fun userPermissions(): Flow<UserPermission> = userStore.observeStockFilter()

    companion object : ViewModelFactory<UserInfoVM, UserInfoUS>() {
        override fun create(context: ViewModelContext, koin: Koin): UserInfoVM = UserInfoVM(koin)
    }
}
