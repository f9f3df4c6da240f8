package app.soltabex

import app.apkinfo.DataWithApkStatus
import app.buttonstatus.StatusListBuilder
import app.download.InstallState
import app.update.UpdateRecord
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized

/**
 * Screen state for the update-record list, built from the loaded records plus the per-package
 * install states.
 */
data class SoltaBexUS(
    val loadAsync: Async<List<UpdateRecord>> = Uninitialized,
    override val list: List<DataWithApkStatus<UpdateRecord>> = emptyList(),
    override val btnStatusMap: Map<String, InstallState> = emptyMap(),
    override val originList: List<UpdateRecord> = emptyList(),
) : StatusListBuilder<UpdateRecord>() {
    override val UpdateRecord.apkId get() = apkInfo.apkId
    override val UpdateRecord.pkgName get() = apkInfo.pkgName
    /**
     * Every record starts as a downloadable update (updateFlag = true), using the version code
     * from its apkInfo.
     */
    override val UpdateRecord.btnStatus
        get() = InstallState.InProgress.Downloadable(
            apkInfo.apkId,
            apkInfo.pkgName,
            versionCode = apkInfo.versionCode,
            updateFlag = true
        )

    /**
     * Keeps the current btnStatusMap, so statuses already received survive a reload.
     */
    override fun createState(
        list: List<DataWithApkStatus<UpdateRecord>>,
        originList: List<UpdateRecord>
    ) =
        copy(list = list, originList = originList)

    /**
     * Keeps originList untouched.
     */
    override fun createStateWithMap(
        list: List<DataWithApkStatus<UpdateRecord>>,
        btnStatusMap: Map<String, InstallState>
    ) =
        copy(list = list, btnStatusMap = btnStatusMap)
}
