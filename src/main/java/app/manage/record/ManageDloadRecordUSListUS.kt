/*
 * Immutable state for the download-record management screen, holding the edit mode, the selected
 * package names and the records paired with their install status. The overrides let the
 * StatusListBuilder base read the apk id and package name of each DownloadGroupInfo. They also let
 * it get copies with a new list plus either a new originList or a new btnStatusMap.
 */
package app.manage.record

import app.apkinfo.DataWithApkStatus
import app.buttonstatus.StatusListBuilder
import app.download.InstallState
import app.download5.DownloadGroupInfo

data class ManageDloadRecordUSListUS(
    val isEditMode: Boolean = false,
    val isSelectAll: Boolean = false,
    val selectPkgList: List<String> = emptyList(),
    val list: List<DataWithApkStatus<DownloadGroupInfo>> = emptyList(),
    override val btnStatusMap: Map<String, InstallState> = emptyMap(),
    override val originList: List<DownloadGroupInfo> = emptyList(),
) : StatusListBuilder<DownloadGroupInfo, ManageDloadRecordUSListUS>() {
    override fun DownloadGroupInfo.getApkId(): String {
        return apkId
    }

    override fun DownloadGroupInfo.getPkgName(): String {
        return pkgName
    }

    override fun createState(
        list: List<DataWithApkStatus<DownloadGroupInfo>>, originList: List<DownloadGroupInfo>
    ): ManageDloadRecordUSListUS {
        return copy(list = list, originList = originList)
    }

    override fun createStateWithMap(
        list: List<DataWithApkStatus<DownloadGroupInfo>>, btnStatusMap: Map<String, InstallState>
    ): ManageDloadRecordUSListUS {
        return copy(list = list, btnStatusMap = btnStatusMap)
    }

    // Adds the package to the selection or removes it if already selected
    fun togglePkg(pkgName: String): ManageDloadRecordUSListUS {
        // Contains keeps each name at most once, so toggling the same package twice restores the
        // previous selection.
        val selected = if (selectPkgList.contains(pkgName)) selectPkgList - pkgName else selectPkgList + pkgName
        // isSelectAll compares only counts. For example, with three records and a, b selected,
        // toggling c gives three selected names, so it becomes true.
        return copy(isSelectAll = selected.size == list.size, selectPkgList = selected)
    }

    /**
     * Default status handed to the base for a record: Downloading, with the record's ids and every
     * numeric progress argument zero.
     */
    override fun DownloadGroupInfo.getDefaultStatus(): InstallState {
        return InstallState.InProgress.Downloading(apkId, pkgName, versionCode, 0f, 0L, 0L)
    }
}
