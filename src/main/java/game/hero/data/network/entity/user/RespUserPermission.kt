/*
 * Decodes a user's permission flags from the server, with one required Boolean per snake_case key,
 * each exposed under its own property name.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the fifteen flags has a default value, so a generated adapter treats every key as
 * required: a missing or null key fails parsing rather than becoming false.
 */
@JsonClass(generateAdapter = true)
data class RespUserPermission(
    @Json(name = "is_action_apk") val canSolveRio: Boolean,//适配器管理
    @Json(name = "is_look_action_log") val canVerifyRecord: Boolean,//查看适配器操作记录
    @Json(name = "is_action_manager") val canManageManager: Boolean,//适配商管理
    @Json(name = "is_audit_post") val canDorlaDor: Boolean,//审核帖子
    @Json(name = "is_audit_comment") val canVerifyReply: Boolean,//审核评论
    @Json(name = "is_audit_apk") val canVerifyApk: Boolean,//审核游戏
    @Json(name = "is_audit_report") val canVerifyReport: Boolean,//审核举报
    @Json(name = "is_del_collection") val canDeleteAlbum: Boolean,//删除资源合集
    @Json(name = "is_del_post") val canDeletePosts: Boolean,//删除帖子
    @Json(name = "is_ban_chat_speak") val canBanChat: Boolean,//禁言
    @Json(name = "is_ban_post") val canBanPosts: Boolean,//封帖
    @Json(name = "is_ban_download") val canBanDload: Boolean,//封禁下载
    @Json(name = "is_ban_upload") val canBanUload: Boolean,//封禁上传
    @Json(name = "is_ban_user_info") val canResetUserInfo: Boolean,//更改用户信息
    @Json(name = "is_look_down_load_log") val canLookDloadRecord: Boolean,//查看下载记录
)
