package game.hero.data.network.entity.apk.resp

import s7.Json
import s7.JsonClass

/**
 * Every property lacks a default, so each key is required when parsing.
 */
@JsonClass(generateAdapter = true)
internal data class RespSimpleApkInfo2(
  @Json(name = "game_id") val apkId: String,
  @Json(name = "name") val label: String,
  @Json(name = "icon") val iconUrl: String,
)
