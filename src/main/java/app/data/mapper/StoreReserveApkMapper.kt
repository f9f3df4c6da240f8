/*
 * Converts a store reservation response into StoreReserveApk, turning the integer reserve flag
 * into a Boolean.
 */
package app.data.mapper

import app.store.StoreReserveApk
import game.hero.data.network.entity.resp.RespStoreReserveApkInfo

object StoreReserveApkMapper {
    fun map(from: RespStoreReserveApkInfo): StoreReserveApk {
        // Only exactly 1 counts as reserved; 0, 2 or -1 all give false.
        return StoreReserveApk(
            apkId = from.id,
            label = from.label,
            iconUrl = from.iconUrl,
            size = from.size,
            hasReserved = from.hasReserve == 1,
            versionName = from.versionName,
            developer = from.developer
        )
    }
}
