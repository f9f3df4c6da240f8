/*
 * Maps a download-type response to a DloadState by switching on downStatus, and attaches the album
 * and group ids that were given to the constructor.
 */
package app.download.mapper

import app.data.mapper.BaseMapper
import app.download5.DloadState
import game.hero.data.network.entity.download.RespApkDownTypeInfo

class ApkDownTypeMapper(
    private val albumId: String,
    private val groupId: String
) : BaseMapper<RespApkDownTypeInfo, DloadState>() {

    override fun map(info: RespApkDownTypeInfo): DloadState = with(info) {
        // Times are converted for every status, including the statuses whose resulting state does
        // not use them.
        val times = ApkDownTimesMapper.convert(timeInfo)
        when (downStatus) {
            // Only direct downloads receive groupId.
            1, 6 -> DloadState.DirectDownload(apkId, albumId, groupId, needTimes, times, shareUrl)

            2 -> DloadState.RequestDownload(
                apkId, label, iconUrl, pkgName, versionCode, versionName, hasStocker, albumId, needTimes, times, shareUrl
            )

            4 -> DloadState.Failed
            // Status 3 and any other unlisted value fall through to Idle.
            5 -> DloadState.Pending
            else -> DloadState.Idle
        }
    }
}
