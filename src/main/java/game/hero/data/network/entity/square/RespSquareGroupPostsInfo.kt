/*
 * Holds a chat group's id, name, icon URL and member count under snake_case JSON keys, and all
 * four are required.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSquareGroupPostsInfo(

  @Json(name = "group_chat_id")
  val id: String,

  @Json(name = "group_name")
  val title: String,

  @Json(name = "icon")
  val avatarUrl: String,

  @Json(name = "member_count")
  val memberCount: Int,
)
