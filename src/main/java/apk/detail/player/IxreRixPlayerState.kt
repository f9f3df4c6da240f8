package apk.detail.player

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.download.InstallState
import apk.info.ApkInfoWithSize

/**
 * Mavericks state for the player detail screen; the info load and the install button status are
 * updated independently.
 */
data class IxreRixPlayerState(
    val apkInfoAsync: Async<ApkInfoWithSize> = Uninitialized,
    val btnStatus: InstallState = InstallState.Idle,
) : MavericksState {
    /**
     * The printed name differs from the class name, so log searches must use "IxreRixPlayerUS".
     */
    override fun toString(): String =
        "IxreRixPlayerUS(apkInfoAsync=$apkInfoAsync, btnStatus=$btnStatus)"
}
