package app.data.mapper

import app.store.StoreApk
import game.hero.data.network.entity.resp.RespStoreApkInfo

object StoreApkMapper {
    /**
     * The store model's id comes from gameId.
     */
    fun map(form: RespStoreApkInfo): StoreApk {
        return StoreApk(
            id = form.gameId,
            name = form.label,
            icon = form.iconUrl,
            version = form.versionName,
            downloadSize = form.size,
            packageName = form.packageName,
            developer = form.developer
        )
    }
}
