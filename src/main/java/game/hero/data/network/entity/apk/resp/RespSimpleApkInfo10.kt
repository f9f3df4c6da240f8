/*
 * Response model for an app entry with id, label, icon and two counts; "play_count" maps to
 * playerCount and "subscribe_count" to reserveCount.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo10(
  @Json(name = "game_id") val apkId: String,
  @Json(name = "name") val label: String,
  @Json(name = "icon") val iconUrl: String,
  @Json(name = "play_count") val playerCount: Int,
  @Json(name = "subscribe_count") val reserveCount: Int,
)
