/*
 * Runs splash start-up work: creation sets one flag and refreshes one store on the IO dispatcher,
 * while loadAuth binds a refresh-driven flow to preloadAsync.
 */
package splash

import activity.ActivityRepository
import app.apk.LocalApkApi
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.repository2.DownloadRepository
import app.feed.ItemFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.notice.NoticeRepository
import org.koin.core.Koin
import app.viewmodel.ViewModelFactory

class SplashViewModel(koin: Koin) : BaseViewModel<SplashUS>(SplashUS()) {

    /**
     * Each store is resolved lazily from Koin on its first use.
     */
    private val settingsStore: LocalApkApi by koin.inject()
    private val profileStore: ActivityRepository by koin.inject()
    private val configStore: ItemFeed by koin.inject()
    private val assetsStore: DownloadRepository by koin.inject()
    private val authStore: NoticeRepository by koin.inject()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The child launch lets refresh start without waiting for this call to finish.
            launch { settingsStore.setShowSystemApk(true) }
            authStore.refresh()
        }
    }

    fun loadAuth() {
        // shouldLoad is true only for Uninitialized or Fail, so calls made while loading or after
        // success are skipped; flatMapLatest cancels and restarts observeItems on each refresh
        // signal.
        loadData(SplashUS::preloadAsync, { copy(preloadAsync = it) },
            flowCanUse = { preloadAsync.shouldLoad },
            flowBlock = { assetsStore.observeRefresh().flatMapLatest { configStore.observeItems() } })
    }

    companion object : ViewModelFactory<SplashViewModel, SplashUS>() {
        override fun create(context: ViewModelContext, koin: Koin): SplashViewModel = SplashViewModel(koin)
    }
}
