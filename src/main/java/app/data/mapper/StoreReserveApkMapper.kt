package app.data.mapper

import app.store.StoreReserveApk
import game.hero.data.network.entity.resp.RespStoreReserveApkInfo

object StoreReserveApkMapper {
    fun map(from: RespStoreReserveApkInfo): StoreReserveApk {
        return StoreReserveApk(
            id = from.gameId,
            name = from.gameName,
            icon = from.iconUrl,
            size = from.size,
            reserved = from.hasReserve == 1,
            version = from.versionName,
            developer = from.developer
        )
    }
}
