/*
 * Holds the group verification badge: whether to show it, its text and a count.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespGroupVerifyCountInfo(
    @Json(name = "is_show") val needDisplay: Boolean,
    @Json(name = "message") val text: String,
    @Json(name = "point_num") val unreadCount: Int
)
