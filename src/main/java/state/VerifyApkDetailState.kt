package state

import app.download.InstallState
import app.verify.VerifyApkStatus
import app.verify.VerifyIxreRix
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.dload.ApkDloadInfo

/**
 * The verify-apk detail page: the apk's verification data, the state of each action the page
 * sends, and the download button's install state.
 */
data class VerifyApkDetailState(
    val fetchDataAsync: Async<VerifyIxreRix> = Uninitialized,
    val postReportInvalidAsync: Async<Unit> = Uninitialized,
    val postVerifyApkDownAsync: Async<Unit> = Uninitialized,
    val postResultAsync: Async<VerifyApkStatus> = Uninitialized,
    val fetchDloadAsync: Async<ApkDloadInfo> = Uninitialized,
    val btnStatus: InstallState? = null,
) : MavericksState
