/*
 * Response model for a single like record of a user, pairing the liked app's identity and version
 * with the like count, like time, a can_down flag and a detail_type code; created_at carries the
 * ShortTime qualifier.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespUserLikeRecord(
  @Json(name = "id") val id: String,
  @Json(name = "game_id") val apkId: String,
  @Json(name = "package_name") val pkgName: String,
  @Json(name = "version_code") val versionCode: Long,
  @Json(name = "version") val versionName: String,
  @Json(name = "icon") val iconUrl: String,
  @Json(name = "game_name") val label: String,
  @Json(name = "count") val likeCount: Long,
  @Json(name = "created_at") @ShortTime val likeTime: Long,
  @Json(name = "can_down") val canDownload: Boolean,
  @Json(name = "detail_type") val detailType: Int
)
