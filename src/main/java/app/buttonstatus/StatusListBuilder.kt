/*
 * Uses the same status-merging scheme as the paging builder, but over a plain list and with hooks
 * around it. prepareOrigin reshapes the input before lookup, and postProcess reshapes the merged
 * result. withStatus keeps the list and swaps one map entry, while buildFromList keeps the map and
 * swaps the list.
 */
package app.buttonstatus

import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import com.airbnb.mvrx.MavericksState

abstract class StatusListBuilder<T,S: MavericksState>: BaseStatusListBuilder<T>() {
    abstract val btnStatusMap: Map<String, InstallState>
    abstract val originList: List<T>
    protected abstract fun createState(list: List<DataWithApkStatus<T>>,originList: List<T>): S
    protected abstract fun createStateWithMap(list: List<DataWithApkStatus<T>>,btnStatusMap: Map<String, InstallState>): S
    protected open fun T.isStatusAllowed(btnStatus: InstallState) = true
    protected open fun postProcess(list: List<DataWithApkStatus<T>>) = list
    protected open fun prepareOrigin(list: List<T>): List<T> {
        return list
    }

    @Suppress("NAME_SHADOWING")
    protected fun buildStatusList(btnStatusMap: Map<String, InstallState> = this.btnStatusMap, originList: List<T> = this.originList): List<DataWithApkStatus<T>> {
        // Lookup goes through getStatusKey, which yields the same apkId-pkgName key that
        // withStatus writes with buildKey.
        val data = prepareOrigin(originList).map { item ->
            val status = btnStatusMap[item.getStatusKey()]
                ?.takeIf { item.isStatusAllowed(it) }
                ?: item.getDefaultStatus()
            DataWithApkStatus(item, status)
        }
        return postProcess(data)
    }
    
    fun withStatus(apkId: String, pkgName: String, btnStatus: InstallState): S {
        val btnStatusMap = this.btnStatusMap.toMutableMap().apply {
            put(buildKey(apkId, pkgName), btnStatus)
        }
        return createStateWithMap(buildStatusList(btnStatusMap =  btnStatusMap),btnStatusMap)
    }
    
    fun buildFromList(originList: List<T>): S {
        // createState receives the unprepared originList, so prepareOrigin runs again on every
        // later rebuild.
        return createState(buildStatusList(originList = originList), originList)
    }
}
