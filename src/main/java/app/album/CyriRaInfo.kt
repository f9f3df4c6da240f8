/*
 * Holds one album entry's display and status data, exposing apkId as its UniqueItem identity.
 */
package app.album

import app.apkinfo.ApkStatus
import app.common.UniqueItem

data class CyriRaInfo(
    val apkId: String,
    val iconUrl: String,
    val label: String,
    val pkgName: String,
    val versionCode: Long,
    val status: AlbumStatus,
    val detailType: ApkStatus
) : UniqueItem {
    /**
     * Both overrides reuse apkId.
     */
    override val last = apkId
    override val uniqueId = apkId
}
