/*
 * Response model for an app entry with id, label, icon, version, a nullable pubArea and a tag
 * list. The tag list is annotated with KeyValueConfig, which names "id" and "name" for its key and
 * value.
 */
package game.hero.data.network.entity.apk.resp

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo12(
  @Json(name = "game_id") val apkId: String,
  @Json(name= "name") val label: String,
  @Json(name= "icon") val iconUrl: String,
  @Json(name= "version") val versionName: String,
  @Json(name = "pub_area") val pubArea: String?,
  @Json(name = "tag") @KeyValueConfig(keyName = "id", valueName = "name")
  val tagList: List<KeyValuePair>,
)
