/*
 * Immutable Mavericks state for a patch screen: an install flag, download records keyed by string,
 * a map from each File to a set of Files, and the install phase, which defaults to Idle.
 */
package app.patch2

import app.download.TaskState
import java.io.File
import com.airbnb.mvrx.MavericksState

data class PatchDetailUS(
    val hasInstall: Boolean = false,
    val dloadInfoMap: Map<String, DloadInfo> = mapOf(),
    val patchFileMap: Map<File, Set<File>> = mapOf(),
    val installStatus: InstallStatus = InstallStatus.Idle,
) : MavericksState {
    sealed class InstallStatus {
        object Failed : InstallStatus()
        object Pending : InstallStatus()
        object Downloading : InstallStatus()
        object Installing : InstallStatus()
        object Success : InstallStatus()
        object Idle : InstallStatus()
    }

    /**
     * One download record holds its id, url, current size, ordered task state and destination
     * file.
     */
    data class DloadInfo(
        val dloadId: String,
        val url: String,
        val curSize: Long,
        val status: TaskState.OrderedState,
        val dstFile: File,
    )
}
