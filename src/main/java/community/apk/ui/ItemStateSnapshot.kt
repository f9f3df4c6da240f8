package community.apk.ui

import androidx.compose.runtime.State
import app.apk.ApkItem

/**
 * Reads the paging status from the current State value on each invocation.
 */
private class ItemStateSnapshot(private val state: State<app.paging.PagingData<ApkItem>>) : () -> app.paging.PagingData.StatusInfo {
    override fun invoke() = pagingState(state).status
}
