/*
 * Maps the JSON key icon to a required, non-null iconUrl string.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespChatGroupUpdateInfo(
    @Json(name = "icon")
    val iconUrl:String,
)
