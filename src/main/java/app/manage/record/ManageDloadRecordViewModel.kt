/*
 * Drives the download-record management screen. It mirrors every package list emitted by
 * PackageDao into the state, tracks edit mode and selection, and deletes the selected packages.
 * Install progress arrives through the StatusUpdateListener callback and is merged into the state
 * via withStatus. Delete acts on whatever selectPkgList holds at that moment.
 */
package app.manage.record

import app.buttonstatus.StatusUpdateListener
import app.download.InstallState
import app.download5.DownloadGroupInfo
import app.pkg.store.PackageDao
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import hj.BaseManageRecordVM
import org.koin.core.Koin

class ManageDloadRecordViewModel(koin: Koin) :
    BaseManageRecordVM<ManageDloadRecordUSListUS, DownloadGroupInfo>(ManageDloadRecordUSListUS()),
    StatusUpdateListener {

    private val repository by koin.inject<PackageDao>()

    init {
        // Collects on IO; each emission rebuilds the state from the new package list, and
        // launchIn(this) makes the collection a child of this coroutine, so it ends with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeAllPackages().onEach {
                setState {
                    buildFromList(it)
                }
            }.launchIn(this)
        }
    }

    override fun selectRecords() = ManageDloadRecordUSListUS::list
    override fun selectEditMode() = ManageDloadRecordUSListUS::isEditMode
    override fun selectAllSelected() = ManageDloadRecordUSListUS::isSelectAll
    override fun ManageDloadRecordUSListUS.recordsOf() = list
    /**
     * Reads isSelectAll before it is flipped. If it was false, every record's package is selected
     * (records a and b give [a, b]); if it was true, the selection is cleared.
     */
    override fun ManageDloadRecordUSListUS.withSelectAllToggled() = copy(
        isSelectAll = !isSelectAll,
        selectPkgList = if (!isSelectAll) list.map { it.data.pkgName } else emptyList(),
    )

    override fun ManageDloadRecordUSListUS.withEditMode(
        isEditMode: Boolean,
    ) = copy(isEditMode = isEditMode, isSelectAll = false, selectPkgList = emptyList())

    override fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState) {
        setState {
            withStatus(apkId, pkgName, btnStatus)
        }
    }

    fun delete(isDestroyInstall: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // awaitState waits for queued state updates, so a selection made just before is
            // included.
            repository.deletePackages(awaitState().selectPkgList, isDestroyInstall)
        }
    }

    fun selectPkg(pkgName: String) {
        setState {
            togglePkg(pkgName)
        }
    }

    companion object : ViewModelFactory<ManageDloadRecordViewModel, ManageDloadRecordUSListUS>() {
        override fun create(
            context: ViewModelContext, koin: Koin
        ): ManageDloadRecordViewModel {
            return ManageDloadRecordViewModel(koin)
        }

    }

}
