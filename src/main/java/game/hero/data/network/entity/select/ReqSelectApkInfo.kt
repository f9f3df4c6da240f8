/*
 * Describes one installed app for a select request: a system flag, its package name and a
 * sha_sign1 value.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSelectApkInfo(
    @Json(name = "is_system") val isSystem: Int,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "sha_sign1") val sha256: String
)
