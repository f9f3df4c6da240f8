/*
 * Request body naming a group and the members to add, each a ReqPlusGroupUserInfo.
 */
package game.hero.data.network.entity.chat.plus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPlusGroupUserParam(
    @Json(name = "group_chat_id")
    val groupId: String,
    @Json(name = "members")
    val userList: List<ReqPlusGroupUserInfo>,
)
