package game.hero.data.network.entity.chat.verify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userinfo.RespSimpleUserInfo

/**
 * @property id 申请记录id
 * @property groupTitle 群标题
 */
@JsonClass(generateAdapter = true)
data class RespGroupApplyVerifyRecord(
  @Json(name = "id") val id: String,
  @Json(name = "group_name") val groupTitle: String,
  @Json(name = "share_num") val fileCount: Int,
  @Json(name = "status") val status: Int,
  @Json(name = "user") val applyUser: RespSimpleUserInfo,
)
