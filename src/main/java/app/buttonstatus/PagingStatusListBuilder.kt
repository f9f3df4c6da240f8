/*
 * Turns a page of items plus a map of per-item install states into a new state of type S. Each
 * item gets the mapped state if isStatusAllowed accepts it, or else its default. withStatus
 * rebuilds from the current pages with one map entry replaced, and buildFromPagingData rebuilds
 * from new pages with the current map.
 */
package app.buttonstatus

import app.apkinfo.DataWithApkStatus
import app.common.UniqueItem
import app.download.InstallState
import app.paging.PagingData
import com.airbnb.mvrx.MavericksState

abstract class PagingStatusListBuilder<T: UniqueItem ,S: MavericksState>: BaseStatusListBuilder<T>() {
    abstract val btnStatusMap: Map<String, InstallState>
    abstract val pagingData: PagingData<T>
    protected open fun T.isStatusAllowed(btnStatus: InstallState) = true

    @Suppress("NAME_SHADOWING")
    private fun buildStatusList(btnStatusMap: Map<String, InstallState> = this.btnStatusMap, pagingData: PagingData<T> = this.pagingData): List<DataWithApkStatus<T>> {
        // A missing key and a rejected status both fall back to getDefaultStatus, and map entries
        // for items not on the page are simply never read.
        return pagingData.list.map { item ->
                val status = btnStatusMap[buildKey(item.getApkId(), item.getPkgName())]
                    ?.takeIf { item.isStatusAllowed(it) }
                    ?: item.getDefaultStatus()
                DataWithApkStatus(item, status)
            }
    }
    
    fun withStatus(apkId: String, pkgName: String, btnStatus: InstallState): S {
        // Works on a copy, so the current map is left untouched; an existing entry for the same
        // key is overwritten.
        val btnStatusMap = this.btnStatusMap.toMutableMap().apply {
            put(buildKey(apkId, pkgName), btnStatus)
        }
        return createState(buildStatusList(btnStatusMap =  btnStatusMap),btnStatusMap)
    }
    
    fun buildFromPagingData(pagingData: PagingData<T>): S {
        return createStateFromPaging(buildStatusList(pagingData = pagingData), pagingData)
    }

    protected abstract fun createState(list: List<DataWithApkStatus<T>>, btnStatusMap: Map<String, InstallState>): S
    protected abstract fun createStateFromPaging(list: List<DataWithApkStatus<T>>, pagingData: PagingData<T>): S
}
