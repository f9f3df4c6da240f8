/*
 * Data holder for the JSON keys game_id, name and icon, each a required string.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo2(
  @Json(name = "game_id") val apkId: String,
  @Json(name = "name") val label: String,
  @Json(name = "icon") val iconUrl: String,
)
