/*
 * Maps a network stock record to a UserStockRecord. Flat apk fields are regrouped into an ApkInfo,
 * and the integer status and stock type codes are turned into UserStockApkStatus and StockType
 * values. Share and download flags are copied, and detailType goes through IntToStatusMapper.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import app.entity.mapper.IntToStatusMapper
import apk.info.ApkInfo
import game.hero.data.entity.user.UserStockApkStatus
import game.hero.data.network.entity.resp.RespUserSockRecord
import user.UserStockRecord

object UserSockRecordMapper : BaseMapper<RespUserSockRecord, UserStockRecord>() {
    override fun map(from: RespUserSockRecord): UserStockRecord {
        return UserStockRecord(
            id = from.id,
            apkInfo = ApkInfo(
                apkId = from.apkId,
                iconUrl = from.iconUrl,
                label = from.label,
                pkgName = from.pkgName,
                versionCode = from.versionCode,
                versionName = from.versionName
            ),
            // status: 0 = verifying, 1 = passed, anything else = refused
            status = when (from.status) {
                // Each status variant carries only the fields it uses: Pass takes the stock time
                // and download count, Verifying only the stock time, and Refuse the stock time and
                // version name.
                1 -> {
                    UserStockApkStatus.Pass(from.stockTime,from.downloadCount)
                }
                0 -> {
                    UserStockApkStatus.Verifying(from.stockTime)
                }
                else -> {
                    UserStockApkStatus.Refuse(from.stockTime,from.versionName)
                }
            },
            canShare = from.canShare,
            canDownload = from.canDownload,
            detailType = IntToStatusMapper.convert(from.detailType),
            stockType = when (from.stockType) {
                // stockType 1 is Limited and 2 is Unlimited; 0, 3 or any other value falls back to
                // Fixed.
                1 -> UserStockRecord.StockType.Limited
                2 -> UserStockRecord.StockType.Unlimited
                else -> UserStockRecord.StockType.Fixed
            }
        )
    }
}
