/*
 * Holds one reply entry read from JSON: its author, timestamp and text, the user and content named
 * by the to_ keys, and an optional permission object.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * Every property except permission is non-null, so its adapter rejects absent or null values for
 * them.
 */
@JsonClass(generateAdapter = true)
data class RespPostsReplySecondaryInfo(
    @Json(name = "id") val id: String,
    @Json(name = "uid") val userId: String,
    @Json(name = "avatar") val avatarUrl: String,
    @Json(name = "username") val nick: String,
    @Json(name = "created_at") @ShortTime val createdTime: Long,
    @Json(name = "content") val content: String,
    @Json(name = "comment_id") val topReplyId: String,
    @Json(name = "to_uid") val toUserId: String,
    @Json(name = "to_username") val toUserNick: String,
    @Json(name = "to_content") val toContent: String,
    @Json(name = "permission") val permission: RespReplyPermission?
)
