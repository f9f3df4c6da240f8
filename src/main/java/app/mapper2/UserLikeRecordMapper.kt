/*
 * Maps a network like record to a UserLikeRecord. The response's flat apk fields are regrouped
 * into an ApkInfo built here rather than through a nested mapper. Like count, like time and
 * download permission are copied, and detailType goes through IntToStatusMapper.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import app.entity.mapper.IntToStatusMapper
import apk.info.ApkInfo
import game.hero.data.network.entity.resp.RespUserLikeRecord
import user.UserLikeRecord

object UserLikeRecordMapper : BaseMapper<RespUserLikeRecord, UserLikeRecord>() {
    override fun map(from: RespUserLikeRecord): UserLikeRecord {
        return UserLikeRecord(
            id = from.id,
            apkInfo = ApkInfo(
                apkId = from.apkId,
                iconUrl = from.iconUrl,
                label = from.label,
                pkgName = from.pkgName,
                versionCode = from.versionCode,
                versionName = from.versionName
            ),
            likeCount = from.likeCount,
            likeTime = from.likeTime,
            canDownload = from.canDownload,
            detailType = IntToStatusMapper.convert(from.detailType)
        )
    }
}
