/*
 * Holds one reply to a comment as the API sends it. Every field is required and non-null, and the
 * @Json names give the snake_case keys.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespPostsReplyCommentsInfo(
  @Json(name = "id")
  val id: String,
  @Json(name = "uid")
  val uid: String,
  @Json(name = "comment_id")
  val commentId: String,
  @Json(name = "reply_count")
  val replyCount: Int,
  @Json(name = "created_at")
  @field:ShortTime
  val createdAt: Long,
  @Json(name = "content")
  val content: String,
  @Json(name = "avatar")
  val avatar: String,
  @Json(name = "username")
  val username: String,
  @Json(name = "to_uid")
  val toUid: String,
  @Json(name = "to_username")
  val toUsername: String,
  @Json(name = "to_content")
  val toContent: String,
  @Json(name = "can_delete")
  val canDelete: Boolean
)
