/*
 * Describes one group invitation: the group's id, tag, name and icon, who sent it and when, each
 * bound to a snake_case JSON key.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * Every property is non-null with no default, so the generated adapter rejects any JSON that lacks
 * a key or holds null for one.
 */
@JsonClass(generateAdapter = true)
data class RespGroupInviteRecord(
    @Json(name = "id")
    val id: String,

    /**
     * 群id
     */
    @Json(name = "group_chat_id")
    val groupId: String,

    /**
     * 群type
     */
    @Json(name = "system_tag")
    val groupType: String,

    /**
     * 群名
     */
    @Json(name = "group_name")
    val title: String,

    /**
     * 群icon
     */
    @Json(name = "icon")
    val iconUrl: String,

    /**
     * 邀请人
     */
    @Json(name = "username")
    val inviterNick: String,

    /**
     * 邀请时间
     */
    @ShortTime
    @Json(name = "created_at")
    val inviteTime: Long
)
