/*
 * Response model for a group chat: its id, name, icon and member count, each mapped from its
 * snake_case JSON key.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPostsGroupInfo(
    @Json(name = "group_chat_id") val groupId: String,
    @Json(name = "group_name") val title: String,
    @Json(name = "icon") val avatarUrl: String,
    @Json(name = "member_count") val memberCount: Int,
)
