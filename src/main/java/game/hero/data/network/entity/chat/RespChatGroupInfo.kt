/*
 * Moshi response model for a group chat's details that maps snake_case JSON keys onto renamed
 * Kotlin properties, with nested classes for associated groups and permission flags. Only
 * member_list is nullable. Every other property is non-null with no default, so the generated
 * adapter rejects a missing or null value for any of them. Note that is_hidden decodes to an Int
 * here, while the related can_hidden flag decodes to a Boolean.
 */
package game.hero.data.network.entity.chat

import userinfo.RespSimpleUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespChatGroupInfo(
    @Json(name = "group_chat_id")
    val groupId: String,

    @Json(name = "desc")
    val desc: String,

    @Json(name = "notice")
    val notice: String,

    @Json(name = "group_name")
    val title: String,

    @Json(name = "icon")
    val iconUrl: String,

    @Json(name = "member_list")
    val userList: List<RespSimpleUserInfo>?,

    @Json(name = "permission")
    val permission: Permission,

    @Json(name = "member_total_count")
    val userCount: Int,

    @Json(name = "clear_rule")
    val cleanDay: Int,

    @Json(name = "association_group")
    val relationGroup: List<GroupItem>,

    @Json(name = "need_apply_join")
    val needApplyJoin: Boolean,

    @Json(name = "auto_join_level")
    val autoJoinLevel: Int,

    @Json(name = "is_hidden")
    val hasHide: Int
) {
    /**
     * One entry of association_group, with system_tag read into groupType. All four fields are
     * required strings.
     */
    @JsonClass(generateAdapter = true)
    data class GroupItem(
        @Json(name = "group_chat_id")
        val groupId: String,

        @Json(name = "system_tag")
        val groupType: String,

        @Json(name = "group_name")
        val title: String,

        @Json(name = "icon")
        val iconUrl: String
    )

    /**
     * Boolean flags read from the can_update_* and is_* keys. None has a default or is nullable,
     * so each key must be present as a JSON boolean for the group info to decode.
     */
    @JsonClass(generateAdapter = true)
    data class Permission(
        @Json(name = "can_update_title")
        val canEditTitle: Boolean,

        @Json(name = "can_update_icon")
        val canEditIcon: Boolean,

        @Json(name = "can_update_desc")
        val canEditDesc: Boolean,

        @Json(name = "can_update_notice")
        val canEditNotice: Boolean,

        @Json(name = "can_update_auto_join")
        val canEditAutoJoin: Boolean,

        @Json(name = "is_manage_member")
        val canManageMember: Boolean,

        @Json(name = "is_clear_group_member")
        val canCleanMember: Boolean,

        @Json(name = "is_join_group")
        val canJoin: Boolean,

        @Json(name = "is_sign_out")
        val canExit: Boolean,

        @Json(name = "can_hidden")
        val canHide: Boolean,
    )
}
