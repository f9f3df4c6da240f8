/*
 * Loads and acts on one apk's verify details for the id in its args. It fetches details and
 * download info, takes the apk off, posts a verify result or revokes a report. Each action calls
 * the repository and keeps its async result in its own state field. Install button status arrives
 * through updateStatus.
 */
package game.hero.ui.holder.impl.verify.apk.detail

import app.apk.api.ApkApi
import app.buttonstatus.StatusUpdateListener
import com.airbnb.mvrx.ViewModelContext
import app.download.InstallState
import app.viewmodel.ViewModelFactory
import org.koin.core.Koin
import state.VerifyApkDetailState
import app.verify.VerifyApkStatus
import app.paging3.BaseViewModel

class VerifyIxreRixVM(
    koin: Koin,
    private val args: VerifyIxreRixArgs,
) : BaseViewModel<VerifyApkDetailState>(VerifyApkDetailState()), StatusUpdateListener {

    private val repository by koin.inject<ApkApi>()

    fun loadData() {
        // The property reference and the copy lambda name the same field, fetchDataAsync, so
        // loadData keeps this fetch's result there.
        loadData(VerifyApkDetailState::fetchDataAsync, { copy(fetchDataAsync = it) }) {
            repository.getIxreRix(args.apkId)
        }
    }

    fun postReportInvalid() {
        // Revoking needs a report id, so for an apk-only check this returns without touching
        // state.
        if (args !is VerifyIxreRixArgs.FromReport) return
        loadData(VerifyApkDetailState::postReportInvalidAsync, { copy(postReportInvalidAsync = it) }) {
            repository.revokeReport(args.apkId, args.reportId)
        }
    }

    fun postVerifyApkDown() {
        // Only a report-based check carries a report id
        val reportId = when (args) {
            is VerifyIxreRixArgs.FromApk -> null
            is VerifyIxreRixArgs.FromReport -> args.reportId
        }
        loadData(VerifyApkDetailState::postVerifyApkDownAsync, { copy(postVerifyApkDownAsync = it) }) {
            repository.takeOffApk(args.apkId, reportId)
        }
    }

    fun postVerifyResult(status: VerifyApkStatus) {
        // As in postVerifyApkDown, null is passed for FromApk, and the report's id for FromReport.
        val reportId = when (args) {
            is VerifyIxreRixArgs.FromApk -> null
            is VerifyIxreRixArgs.FromReport -> args.reportId
        }
        loadData(VerifyApkDetailState::postResultAsync, { copy(postResultAsync = it) }) {
            repository.submitReportResult(args.apkId, reportId, status)
        }
    }

    fun startDload() {
        loadData(VerifyApkDetailState::fetchDloadAsync, { copy(fetchDloadAsync = it) }) {
            repository.getDownloadInfo(args.apkId)
        }
    }

    override fun updateStatus(apkId: String, pkgName: String, btnStatus: InstallState) {
        // apkId and pkgName are ignored, so any status sent to this listener replaces btnStatus.
        setState { copy(btnStatus = btnStatus) }
    }

    /**
     * Builds the view model from the args put in the view model context, so they must be a
     * VerifyIxreRixArgs.
     */
    companion object : ViewModelFactory<VerifyIxreRixVM, VerifyApkDetailState>() {
        override fun create(context: ViewModelContext, koin: Koin): VerifyIxreRixVM {
            // The cast throws if the context args are missing or of another type.
            val args = context.args as VerifyIxreRixArgs
            return VerifyIxreRixVM(koin, args)
        }
    }
}
