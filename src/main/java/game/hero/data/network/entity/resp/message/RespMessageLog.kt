/*
 * Holds one message log entry from the server. Id, sender, type and time are required. Content,
 * target id and the three game fields may be null. time is read from "time" and carries the
 * ShortTime qualifier on its field.
 */
package game.hero.data.network.entity.resp.message

import game.hero.data.network.adapter.ShortTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespMessageLog(
  @Json(name = "id") val id: String,
  @Json(name = "from_id") val userId: String,
  @Json(name = "user_avter") val userAvatar: String,
  @Json(name = "user_name") val userNick: String,
  @Json(name = "content") val content: String?,
  @Json(name = "message_type") val type: Int,
  @Json(name = "object_id") val targetId: String?,
  @Json(name = "time") @field:ShortTime val time: Long,
  @Json(name = "game_id") val apkId: String?,
  @Json(name = "icon") val apkIcon: String?,
  @Json(name = "name") val apkLabel: String?,
)
