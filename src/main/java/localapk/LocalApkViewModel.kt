/*
 * Exposes one action on the local APK API, with a companion factory that pulls LocalApkApi from
 * Koin.
 */
package localapk

import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.apk.LocalApkApi
import org.koin.core.Koin
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory

class LocalApkViewModel(
    private val localAppRepository: LocalApkApi
) : BaseViewModel<LocalApkUS>(LocalApkUS()) {


    /**
     * Only calls setShowSystemApk(false) on the IO dispatcher; it never updates the refreshing
     * field of LocalApkUS.
     */
    fun refreshList() {
        viewModelScope.launch(Dispatchers.IO) {
            localAppRepository.setShowSystemApk(false)
        }
    }


    companion object : ViewModelFactory<LocalApkViewModel, LocalApkUS>() {
        override fun create(context: ViewModelContext, koin: Koin): LocalApkViewModel {
            return LocalApkViewModel(
                koin.get<LocalApkApi>()
            )
        }
    }
}
