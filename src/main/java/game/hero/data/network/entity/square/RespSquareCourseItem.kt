/*
 * Describes one course entry in the square feed as Moshi reads it from JSON. Because
 * generateAdapter is true, Moshi builds a matching adapter for it. The non-null fields without
 * defaults must be present and non-null in the JSON. The nullable fields accept null. Only
 * isVideoPosts has a default, so it becomes false when the is_video_posts key is absent.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal
import app.response.KeyValuePair

/**
 * Each Json name maps a wire key to a differently named property, so uid becomes authorUserId and
 * show_count becomes watchCount.
 */
@JsonClass(generateAdapter = true)
data class RespSquareCourseItem(
  @Json(name = "id") val id: String,
  @Json(name = "uid") val authorUserId: String,
  @Json(name = "username") val authorNick: String,
  @Json(name = "avatar") val authorAvatarUrl: String,
  @Json(name = "title") val title: String,
  @Json(name = "content") val content: String?,
  @Json(name = "game_icons") val apkIconList: List<String>?,
  @Json(name = "game_count") val apkCount: Int,
  @Json(name = "image") val imageInfo: RespOssImageInfo?,
  @Json(name = "image_count") val imgCount: Int,
  @Json(name = "is_video_posts") val isVideoPosts: Boolean = false,
  @Json(name = "like_count") val likeCount: Long,
  @Json(name = "reply_count") val replyCount: Long,
  @Json(name = "show_count") val watchCount: Long,
  @Json(name = "level_medal") val gradeMedal: RespUserMedal?,
  @Json(name = "user_medal") val medalList: List<RespUserMedal>?,
  @ShortTime @Json(name = "created_at") val createTime: Long,
  @Json(name = "game") val apkInfo: RespSimpleApkInfo10?,
  @Json(name = "tag") @KeyValueConfig(keyName = "id", valueName = "name")
  val topicList: List<KeyValuePair>,
)
