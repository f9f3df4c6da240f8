/*
 * Response model for a comment: its id, reply count, text, the nested post object, and a creation
 * time read through the ShortTime-qualified adapter.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespPostsCommentItemInfo(
    @Json(name = "id") val id: String,
    @Json(name = "reply_count") val replyCount: Int,
    @ShortTime
    @Json(name = "created_at") val createdAt: Long,
    @Json(name = "content") val content: String,
    @Json(name = "post") val post: RespPostsItemInfo,
)
