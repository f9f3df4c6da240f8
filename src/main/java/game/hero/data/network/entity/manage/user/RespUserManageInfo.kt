package game.hero.data.network.entity.manage.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户管理 返回信息
 */
@JsonClass(generateAdapter = true)
data class RespUserManageInfo(
	@Json(name = "user_name")
	val nick: String,
	@Json(name = "admin_level")
	val userLevel: Int,//用户等级
	@Json(name = "app_version")
	val appVersion: Long,
	@Json(name = "avatar")
	val avatarUrl: String,

	@Json(name = "is_ban_chat")
	val isBanChat: Boolean,//是否是禁言状态
	@Json(name = "is_ban_download")
	val isBanDownload: Boolean,
	@Json(name = "is_ban_square")
	val isBanSquare: Boolean,
	@Json(name = "is_ban_upload")
	val isBanUpload: Boolean,
	@Json(name = "is_in_ban_list")
	val isInBanList: Boolean,//是否在黑名单中

	@Json(name = "is_group_manager")
	val isGroupManager: Boolean,//是否为圈子管理员
	@Json(name = "is_set_group_manager")
	val canSetGroupManager: Boolean,//是否为可以为圈子管理员
	@Json(name = "can_cull_user")
	val canCullUser: Boolean,//是否为可以 加入黑名单|将加入黑名单的用户移除
)
