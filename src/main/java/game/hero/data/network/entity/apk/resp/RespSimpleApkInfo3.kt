/*
 * Data holder for the JSON keys game_id, name, icon and tag, where tag is a list of KeyValuePair.
 */
package game.hero.data.network.entity.apk.resp

import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tagList has a default, so it is the one property that can be left out when building an
 * instance in code.
 */
@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo3(
  @Json(name = "game_id")
  val apkId: String,
  @Json(name = "name")
  val label: String,
  @Json(name = "icon")
  val iconUrl: String,
  @Json(name = "tag")
  @field:KeyValueConfig(keyName = "id", valueName = "name")
  val tagList: List<KeyValuePair> = emptyList(),
)
