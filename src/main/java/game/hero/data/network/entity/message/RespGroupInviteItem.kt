/*
 * Wraps a group name, read from the JSON key group_name, as title.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespGroupInviteItem(
  @Json(name = "group_name")
  val title: String,
)
