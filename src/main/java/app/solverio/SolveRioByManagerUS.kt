/*
 * Immutable Mavericks state holding a fetched FullAppInfo, a newly chosen image Uri, and the Async
 * progress of the fetch and the update, all starting as null or Uninitialized.
 */
package app.solverio

import android.net.Uri
import app.info.AppInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SolveRioByManagerUS(
        val updateData: AppInfo.FullAppInfo? = null,
        val newUploadImage: Uri? = null,
        val fetchState: Async<AppInfo.FullAppInfo> = Uninitialized,
        val updateState: Async<Unit> = Uninitialized
) : MavericksState
