/*
 * Describes one reply as Moshi reads it from JSON, mapping each snake_case key to a Kotlin
 * property, and holds nested replies of the same type under child_comment.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * Only childReply is nullable, so every other key must be present and non-null or the generated
 * adapter throws.
 */
@JsonClass(generateAdapter = true)
data class RespReplyInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "username")
    val nick: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "created_at")
    @ShortTime
    val createdTime: Long,
    @Json(name = "reply_count")
    val replyCount: Long,
    @Json(name = "parent_id")
    val toId: String,
    @Json(name = "to_uid")
    val toUid: String,
    @Json(name = "to_username")
    val toUsername: String,
    @Json(name = "like_count")
    val likeCount: Long,
    @Json(name = "unlike_count")
    val unlikeCount: Long,
    @Json(name = "child_comment")
    val childReply: List<RespReplyInfo>?,
)
