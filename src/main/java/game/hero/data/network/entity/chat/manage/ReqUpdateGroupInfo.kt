/*
 * Request body for editing a group: only groupId is required, and every other field defaults to
 * null, so callers set just what changes.
 */
package game.hero.data.network.entity.chat.manage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUpdateGroupInfo(
    @Json(name = "group_chat_id") val groupId: String,
    @Json(name = "desc") val desc: String? = null,
    @Json(name = "notice") val notice: String? = null,
    @Json(name = "group_name") val title: String? = null,
    @Json(name = "icon") val iconKey: String? = null,
    @Json(name = "icon_from") val iconFrom: Int? = null,
)
