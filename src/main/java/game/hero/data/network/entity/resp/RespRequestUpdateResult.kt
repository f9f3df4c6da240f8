/*
 * Response item for an update request. Moshi maps snake_case keys such as "game_id" and
 * "version_code" onto these names, and every field must be present and non-null.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespRequestUpdateResult(
    @Json(name = "code") val code: Int,
    @Json(name = "game_id") val apkId: String,
    @Json(name = "title") val label: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "version") val versionName: String,

    @Json(name = "index") val position: Int
)
