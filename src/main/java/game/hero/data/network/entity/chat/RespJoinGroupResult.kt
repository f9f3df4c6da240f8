/*
 * The result of joining a group: its id, its name, its icon address and a system tag.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespJoinGroupResult(
    @Json(name = "group_chat_id") val groupId: String,
    @Json(name = "group_name") val title: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "system_tag") val type: String
)
