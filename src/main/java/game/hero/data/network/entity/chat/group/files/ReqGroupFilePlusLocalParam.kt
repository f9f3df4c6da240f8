/*
 * A request body that pairs a group chat id with a list of ReqGroupFilePlusLocalInfo entries, sent
 * as group_chat_id and list.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGroupFilePlusLocalParam(
    @Json(name = "group_chat_id")
    val groupId: String,
    @Json(name = "list")
    val list: List<ReqGroupFilePlusLocalInfo>,
)
