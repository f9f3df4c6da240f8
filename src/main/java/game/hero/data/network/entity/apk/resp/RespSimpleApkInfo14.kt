/*
 * Describes a JSON app entry with play and subscribe counts for a generated Moshi adapter; @Json
 * gives each key.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

/**
 * No property has a default, so play_count and subscribe_count are required like the other keys.
 */
@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo14(
  @Json(name = "game_id")
  val apkId: String,
  @Json(name = "name")
  val label: String,
  @Json(name = "icon")
  val iconUrl: String,
  @Json(name = "tag")
  @KeyValueConfig(keyName = "id", valueName = "name")
  val tagList: List<KeyValuePair>,
  @Json(name = "play_count")
  val playerCount: Int,
  @Json(name = "subscribe_count")
  val reserveCount: Int,
)
