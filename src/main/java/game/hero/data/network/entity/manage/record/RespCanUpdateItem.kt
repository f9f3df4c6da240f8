/*
 * Moshi-bound record of a game id, package name, signature hash, version name, version code and
 * file size, each read from its own JSON key.
 */
package game.hero.data.network.entity.manage.record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespCanUpdateItem(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "sha_sign1") val sha256: String,
    @Json(name = "version") val versionName: String,
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "size") val fileSize: Long,
)
