/*
 * Reads the paging status from a Compose state that holds remote APK paging data.
 */
package app.select.ui

import androidx.compose.runtime.State
import app.paging.PagingData
import game.hero.data.entity.select.apk.SelectApkInfo

internal class SecondaryPagingSnapshot(
    private val state: State<PagingData<SelectApkInfo.RemoteApk>>,
) : () -> PagingData.StatusInfo {
    /**
     * Passes the state to secondaryRemotePagingState and returns that result's statusInfo,
     * evaluated anew on each call.
     */
    override fun invoke(): PagingData.StatusInfo = secondaryRemotePagingState(state).statusInfo
}
