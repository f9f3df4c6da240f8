/*
 * Keeps an IxreRixPlayerState for one apkId. loadData puts the result of
 * ApkApi.getApkDownloadState into apkInfoAsync. As a StatusUpdateListener, updateStatus writes
 * each incoming InstallState into btnStatus. The companion Factory reads apkId from
 * IxreRixPlayerArgs.
 */
package apk.detail.player

import app.apk.ApkApi
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.download.InstallState
import app.viewmodel.ViewModelFactory
import game.hero.ui.holder.impl.detail.apk.player.IxreRixPlayerArgs
import org.koin.core.Koin
import app.buttonstatus.StatusUpdateListener

class IxreRixPlayerViewModel(
    koin: Koin,
    /** 应用 id */
    private val apkId: String
) : BaseViewModel<IxreRixPlayerState>(
    initialState = IxreRixPlayerState()
), StatusUpdateListener {

    private val repo by koin.inject<ApkApi>()

    /**
     * The property reference and the copy lambda tell the base loadData which field holds the
     * async result and how to store it.
     */
    fun loadData() {
        loadData(
            IxreRixPlayerState::apkInfoAsync,
            { copy(apkInfoAsync = it) },
        ) { repo.getApkDownloadState(apkId) }
    }

    companion object Factory : ViewModelFactory<IxreRixPlayerViewModel, IxreRixPlayerState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): IxreRixPlayerViewModel {
            // Args must be IxreRixPlayerArgs; any other args type makes this cast throw
            // ClassCastException.
            return IxreRixPlayerViewModel(koin, (context.args as IxreRixPlayerArgs).apkId)
        }
    }

    override fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState) {
        // Only btnStatus is replaced, and apkInfoAsync is carried over by copy.
        setState {
            copy(btnStatus = btnStatus)
        }
    }
}
