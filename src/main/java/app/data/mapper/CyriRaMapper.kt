/*
 * Converts an album apk entry response into CyriRaInfo, translating its integer status into an
 * AlbumStatus and its detail type through IntToStatusMapper.
 */
package app.data.mapper

import app.album.CyriRaInfo
import app.album.AlbumStatus
import app.entity.mapper.IntToStatusMapper
import game.hero.data.network.entity.album.RespCyriRaInfo

object CyriRaMapper : BaseMapper<RespCyriRaInfo, CyriRaInfo>() {
    override fun map(from: RespCyriRaInfo): CyriRaInfo {
        return CyriRaInfo(
            apkId = from.id,
            iconUrl = from.iconUrl,
            label = from.label,
            pkgName = from.pkgName,
            versionCode = from.versionCode,
            status = when (from.status) {
                -2 -> AlbumStatus.PendingStatus
                -1 -> AlbumStatus.DoneStatus
                // Any value other than -2, -1 or 0, such as 1 or 5, falls through to
                // RunningStatus.
                0 -> AlbumStatus.FailedStatus
                else -> AlbumStatus.RunningStatus
            },
            detailType = IntToStatusMapper.convert(from.detailType)
        )
    }
}
