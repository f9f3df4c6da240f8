/*
 * Describes one chat group as the server returns it: ids, name, icon URL, system tag, join and
 * system flags, and a numeric group type. Every field is required and non-null.
 */
package game.hero.data.network.entity.resp.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespImGroupInfo(
  @Json(name = "id") val id: String,
  @Json(name = "group_chat_id") val groupId: String,
  @Json(name = "group_name") val title: String,
  @Json(name = "icon") val iconUrl: String,
  @Json(name = "system_tag") val type: String,
  @Json(name = "is_need_join_group") val needJoin: Boolean,
  @Json(name = "is_system") val isSystem: Boolean,
  @Json(name = "group_type") val groupType: Int
)
