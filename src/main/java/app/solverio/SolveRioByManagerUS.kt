package app.solverio

import android.net.Uri
import app.info.AppInfo
import w.Async
import w.Uninitialized
import w.UiState

/**
 * Every field has a default, so a screen state is built empty and fetch and update start
 * Uninitialized.
 */
data class SolveRioByManagerUS(
        val updateData: AppInfo.FullAppInfo? = null,
        val newUploadImage: Uri? = null,
        val fetchState: Async<AppInfo.FullAppInfo> = Uninitialized,
        val updateState: Async<Unit> = Uninitialized
) : UiState
