/*
 * Mavericks state for a list of update records that StatusListBuilder pairs with install button
 * statuses. loadAsync tracks the fetch, originList keeps the raw records, list holds the paired
 * entries, and btnStatusMap holds statuses keyed by string. The builder calls the overrides below
 * to read each record's id and package name, pick a default status, and copy the state with
 * rebuilt lists.
 */
package app.soltabex

import app.apkinfo.DataWithApkStatus
import app.buttonstatus.StatusListBuilder
import app.download.InstallState
import app.update.UpdateRecord
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized

data class SoltaBexUS(
    val loadAsync: Async<List<UpdateRecord>> = Uninitialized,
    val list: List<DataWithApkStatus<UpdateRecord>> = emptyList(),
    override val btnStatusMap: Map<String, InstallState> = emptyMap(),
    override val originList: List<UpdateRecord> = emptyList(),
) : StatusListBuilder<UpdateRecord, SoltaBexUS>() {
    /**
     * Both keys come from the nested apkInfo rather than the record itself.
     */
    override fun UpdateRecord.getApkId() = apkInfo.apkId
    override fun UpdateRecord.getPkgName() = apkInfo.pkgName
    /**
     * Every record starts as a downloadable update (update = true), using the version code
     * from its apkInfo.
     */
    override fun UpdateRecord.getDefaultStatus(): InstallState =
        InstallState.InProgress.Downloadable(
            apkInfo.apkId,
            apkInfo.pkgName,
            versionCode = apkInfo.versionCode,
            update = true
        )

    /**
     * Replaces both lists while carrying the current btnStatusMap over unchanged.
     */
    override fun createState(
        list: List<DataWithApkStatus<UpdateRecord>>,
        originList: List<UpdateRecord>
    ) =
        copy(list = list, originList = originList)

    /**
     * Replaces the list and statuses while keeping the current originList.
     */
    override fun createStateWithMap(
        list: List<DataWithApkStatus<UpdateRecord>>,
        btnStatusMap: Map<String, InstallState>
    ) =
        copy(list = list, btnStatusMap = btnStatusMap)
}
