/*
 * Moshi request body holding a group chat id, a manager level and a user id, where the user id is
 * serialized through the StringToInt-qualified adapter.
 */
package game.hero.data.network.entity.chat

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSetGroupManagerParam(
    @Json(name = "group_chat_id")
    val groupId:String,

    @Json(name = "manager_level")
    val level:Int,

    @StringToInt
    @Json(name = "uid")
    val userId:String,
)
