/*
 * A view model that fetches update records from the injected ApkApi into SoltaBexUS and applies
 * install status changes as they arrive. loadData records the fetch in loadAsync and hands a
 * successful result to buildFromList.
 */
package app.soltabex

import app.apk.ApkApi
import app.buttonstatus.StatusUpdateListener
import app.download.InstallState
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class SoltaBexVM(koin: Koin) : BaseViewModel<SoltaBexUS>(SoltaBexUS()),
    StatusUpdateListener {
    private val model: ApkApi by koin.inject()

    fun loadData() {
        loadData(retainValue = SoltaBexUS::loadAsync, asyncMapper = { copy(loadAsync = it) }, successMapper = { buildFromList(it) }) { model.getAlbumList() }
    }

    /**
     * withStatus runs on the current state inside the reducer, so each change builds on the latest
     * list.
     */
    override fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState) =
        setState { withStatus(apkId, pkgName, btnStatus) }

    companion object : ViewModelFactory<SoltaBexVM, SoltaBexUS>() {
        override fun create(context: ViewModelContext, koin: Koin) = SoltaBexVM(koin)
    }
}
