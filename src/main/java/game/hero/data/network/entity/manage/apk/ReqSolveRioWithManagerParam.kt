/*
 * Holds a manager's request body for a game: id, name, numeric flags, store and home links, plus
 * optional dates, area, reason and ad thumbnail. Each property maps to the snake_case key in its
 * Json annotation, so renaming a property keeps the wire name.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.common.img.ReqImageUrlParam

/**
 * The five nullable properties at the end are the only ones the adapter lets be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ReqSolveRioWithManagerParam(
  @Json(name = "game_id") val gameId: String,
  @Json(name = "name") val label: String,
  @Json(name = "mark") val mark: Int,
  @Json(name = "banned") val banned: Int,
  @Json(name = "recommend") val recommend: Int,
  @Json(name = "advertise") val advertise: Int,
  @Json(name = "google_url") val googleUrl: String,
  @Json(name = "ios_url") val iosUrl: String,
  @Json(name = "home_url") val homeUrl: String,
  @Json(name = "home_set") val homeApk: Boolean,
  @Json(name = "pub_time") val pubTime: String?,
  @Json(name = "update_time") val updateTime: String?,
  @Json(name = "pub_area") val pubArea: String?,
  @Json(name = "recommend_name") val recommendReason: String?,
  @Json(name = "ad_thumb") val adThumb: ReqImageUrlParam?,
)
