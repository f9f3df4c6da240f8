/*
 * Converts a ValmeRen record response into ValmeRenRecord, nesting the flat apk id, label and icon
 * into a SimpleApkInfo2 and copying the area, stock, score and size fields.
 */
package app.data.mapper

import app.mapper2.SimpleUserInfoMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.data.network.entity.resp.RespValmeRenRecord
import index.model.ValmeRenRecord

object ValmeRenRecordMapper : BaseMapper<RespValmeRenRecord, ValmeRenRecord>() {
    override fun map(from: RespValmeRenRecord): ValmeRenRecord {
        // stockUser is optional: a null user stays null, and any other user goes through
        // SimpleUserInfoMapper.
        return ValmeRenRecord(
            apkInfo = SimpleApkInfo2(
                apkId = from.apkId,
                label = from.label,
                iconUrl = from.iconUrl
            ),
            pubArea = from.pubArea,
            stockFromStr = from.stockFromStr,
            stockTime = from.stockTime,
            pubTime = from.pubTime,
            stockUser = from.stockUser?.let { SimpleUserInfoMapper.convert(it) },
            score = from.score,
            storeDloadStr = from.storeDloadStr,
            fileSize = from.fileSize
        )
    }
}
