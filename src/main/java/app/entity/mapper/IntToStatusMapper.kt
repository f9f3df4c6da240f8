/*
 * Maps a numeric code to ApkStatus: 0 is done, 1 is idle, and every other value is downloading.
 */
package app.entity.mapper

import app.apkinfo.ApkStatus
import app.data.mapper.BaseMapper

object IntToStatusMapper : BaseMapper<Any, ApkStatus>() {

    /**
     * A non-Number source throws ClassCastException. A fraction such as 1.9 is truncated to 1,
     * which gives IdleStatus.
     */
    override fun map(source: Any): ApkStatus = toStatus((source as Number).toInt())

    private fun toStatus(status: Int): ApkStatus {
        return when (status) {
            0 -> ApkStatus.DoneStatus
            1 -> ApkStatus.IdleStatus
            else -> ApkStatus.DownloadingStatus
        }
    }
}
