/*
 * Response model for basic app info: id, label, icon URL, package name, and version name and code,
 * each mapped from a snake_case JSON key. Only versionCode is numeric, as a Long.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo1(
  @Json(name = "game_id") val apkId: String,
  @Json(name = "name") val label: String,
  @Json(name = "icon") val iconUrl: String,
  @Json(name = "package_name") val pkgName: String,
  @Json(name = "version_code") val versionCode: Long,
  @Json(name = "version") val versionName: String,
)
