/*
 * Response model for one of a user's comments, decoded by RespUserCommentInfoJsonAdapter; every
 * field except the nullable game_info summary must be present and non-null in the JSON.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespUserCommentInfo(
  @Json(name = "id") val id: String,
  @Json(name = "content") val content: String,
  @Json(name = "created_at") @ShortTime val pubTime: Long,
  @Json(name = "image") val imageList: List<RespOssImageInfo>,
  @Json(name = "reply_count") val replyCount: Long,
  @Json(name = "game_info") val apkInfo: RespUserCommentApk?
)
