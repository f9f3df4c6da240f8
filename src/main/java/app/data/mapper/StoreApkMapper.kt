/*
 * Builds a StoreApk from a store apk response field for field; as a plain object, not a
 * BaseMapper, it has no list or null helpers.
 */
package app.data.mapper

import app.store.StoreApk
import game.hero.data.network.entity.resp.RespStoreApkInfo

object StoreApkMapper {
    /**
     * The store model's apkId comes from the response's game_id.
     */
    fun map(form: RespStoreApkInfo): StoreApk {
        return StoreApk(
            apkId = form.id,
            label = form.label,
            iconUrl = form.iconUrl,
            versionName = form.versionName,
            size = form.size,
            pkgName = form.pkgName,
            developer = form.developer
        )
    }
}
