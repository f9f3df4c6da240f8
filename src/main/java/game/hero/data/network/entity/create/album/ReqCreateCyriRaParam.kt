/*
 * One entry of an album's apk list. Every field is optional and defaults to null, so the adapter
 * builds it through Kotlin's defaults constructor when keys are missing.
 */
package game.hero.data.network.entity.create.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCreateCyriRaParam(
    @Json(name = "game_id") val apkId: String? = null,
    @Json(name = "name") val label: String? = null,
    @Json(name = "package_name") val pkgName: String? = null,
    @Json(name = "sign_sha1") val sha256: String? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "version") val versionName: String? = null,
    @Json(name = "version_code") val versionCode: Long? = null
)
