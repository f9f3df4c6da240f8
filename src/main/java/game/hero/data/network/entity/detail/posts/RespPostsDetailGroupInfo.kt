/*
 * Holds six required group fields, each bound by @Json to a snake_case key, with a Moshi adapter
 * generated for the class.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPostsDetailGroupInfo(
    @Json(name = "group_chat_id") val groupId: String,
    @Json(name = "system_tag") val groupType: String,
    @Json(name = "group_name") val title: String,
    @Json(name = "icon") val avatarUrl: String,
    @Json(name = "member_count") val memberCount: Int,
    @Json(name = "is_group_member") val hasJoin: Boolean,
)
