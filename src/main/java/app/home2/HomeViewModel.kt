/*
 * Holds the home screen's state as a HomeUiState and fills it from three injected data sources. On
 * creation it starts several independent coroutines on the IO dispatcher. Each loadData call
 * writes its result into its own HomeUiState field through copy. The update check waits until a
 * token is cached. The UI calls saveNoticeRead and updateIndex.
 */
package app.home2

import app.notice.NoticeRepository
import app.paging3.BaseViewModel
import app.pkg.store.PackageDao
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin

class HomeViewModel(koin: Koin) : BaseViewModel<HomeUiState>(
    initialState = HomeUiState()
) {
    private val noticeRepository: PackageDao by koin.inject()
    private val adRepository: NoticeRepository by koin.inject()
    private val idRepository: UserDataSource by koin.inject()

    /**
     * The factory ignores the context and builds the view model from the Koin instance alone.
     */
    companion object : ViewModelFactory<HomeViewModel, HomeUiState>() {
        override fun create(context: ViewModelContext, koin: Koin) = HomeViewModel(koin)
    }

    /**
     * Lazy, so observeBanners is called only when noticeFlow is first read.
     */
    val noticeFlow by lazy { adRepository.observeBanners() }

    init {
        // Child launches run concurrently, and the notice load runs directly in this parent
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                // Wait until a token has been stored
                while (CacheMemoryStaticUtils.get<Any>("token") == null) {
                    // Polls once per second; if no token is ever cached, checkUpdateState is never
                    // loaded until the scope is cancelled.
                    delay(1000)
                }
                loadData(
                    retainValue = HomeUiState::checkUpdateState,
                    asyncMapper = { copy(checkUpdateState = it) },
                    flowBlock = { adRepository.observeList(false) }
                )

            }

            launch {
                loadData(
                    retainValue = HomeUiState::shareApkInfoState,
                    asyncMapper = { copy(shareApkInfoState = it) },
                    flowBlock = { idRepository.loadShareApkInfo() }
                )
            }
            launch {
                // Runs in parallel with the loads, and its result is not written to state.
                noticeRepository.deleteBrokenPackages()
            }
            loadData(
                retainValue = HomeUiState::loadNoticeAsync,
                asyncMapper = { copy(loadNoticeAsync = it) },
                flowBlock = { adRepository.observeNotice() }
            )

        }
    }

    fun saveNoticeRead(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Marking a notice as read is done by deleting it by id.
            adRepository.delete(id)
        }
    }

    fun updateIndex(index: Int) {
        setState { copy(curTab = index) }
    }
}
