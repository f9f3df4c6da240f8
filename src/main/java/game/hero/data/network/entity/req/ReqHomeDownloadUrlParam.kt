/*
 * Pairs a non-null game_id and url for ReqHomeDownloadUrlParamJsonAdapter to serialize.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqHomeDownloadUrlParam(
  @Json(name = "game_id")
  val apkId: Int,
  @Json(name = "url")
  val url: String
)
