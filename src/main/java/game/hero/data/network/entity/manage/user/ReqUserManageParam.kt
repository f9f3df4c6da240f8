package game.hero.data.network.entity.manage.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用户管理 请求参数
 */
@JsonClass(generateAdapter = true)
data class ReqUserManageParam(
	@Json(name = "data")
	val list: List<ReqUserManageValue>,
	@Json(name = "uid")
	val userId: String,
)
