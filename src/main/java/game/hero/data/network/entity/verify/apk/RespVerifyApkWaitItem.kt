/*
 * Holds one pending APK entry (id, icon, name, package, size, version) decoded from JSON;
 * created_at carries the ShortTime qualifier, so Moshi routes that Long through the adapter
 * registered for it.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespVerifyApkWaitItem(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "created_at") @ShortTime val createdTime: Long,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "name") val label: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "size") val fileSize: Long,
    @Json(name = "version") val versionName: String,
    @Json(name = "version_code") val versionCode: Long,
)
