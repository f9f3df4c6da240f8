/*
 * Holds the server's reply to group creation: the new group's id and system tag, both required
 * strings.
 */
package game.hero.data.network.entity.resp.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespCreateGroupResult(
    @Json(name = "group_chat_id") val groupId: String,
    @Json(name = "system_tag") val groupType: String
)
