/*
 * Holds one JSON app entry for Moshi; the @Json names map its keys and KeyValueConfig qualifies
 * the tag list.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

/**
 * Every property is non-null and has no default, so each key must be present.
 */
@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo13(
  @Json(name = "game_id")
  val apkId: String,
  @Json(name = "name")
  val label: String,
  @Json(name = "icon")
  val iconUrl: String,
  @Json(name = "version")
  val versionName: String,
  @Json(name = "size")
  val fileSize: Long,
  @Json(name = "tag")
  @KeyValueConfig(keyName = "id", valueName = "name")
  val tagList: List<KeyValuePair>,
)
