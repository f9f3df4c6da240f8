/*
 * Holds a group invite read from JSON: an optional inviter, the group, and four counters whose
 * JSON keys differ from the property names. Only inviterUser may be null.
 */
package game.hero.data.network.entity.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userinfo.RespSimpleUserInfo

@JsonClass(generateAdapter = true)
data class RespGroupInviteInfo(
  @Json(name = "inviter_user")
  val inviterUser: RespSimpleUserInfo?, // 邀请人

  @Json(name = "group")
  val groupInfo: RespGroupInviteItem,

  @Json(name = "join_group_times")
  val curTimes: Int,

  @Json(name = "need_group_times")
  val needTimes: Int,

  @Json(name = "once_times_by_post")
  val earnOncePosts: Int,

  @Json(name = "max_by_post")
  val earnMaxDay: Int
)
