/*
 * Copies a user's reservation record response into UserReserveRecord field for field, including
 * reserve count, publish time and whether download is allowed; it has no list helper.
 */
package app.data.mapper

import game.hero.data.network.entity.resp.RespUserReserveRecord
import user.UserReserveRecord

object UserReserveRecordMapper {
    fun map(from: RespUserReserveRecord): UserReserveRecord {
        return UserReserveRecord(
            id = from.id,
            apkId = from.apkId,
            pkgName = from.pkgName,
            versionCode = from.versionCode,
            iconUrl = from.iconUrl,
            label = from.label,
            reserveCount = from.reserveCount,
            pubTime = from.pubTime,
            canDownload = from.canDownload
        )
    }
}
