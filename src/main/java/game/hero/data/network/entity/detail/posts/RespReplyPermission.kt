package game.hero.data.network.entity.detail.posts

import s7.e_2
import s7.g_2

/**
 * Every field is required and non-null, so a missing or null flag rejects the whole object.
 */
@g_2(generateAdapter = true)
data class RespReplyPermission(
  @e_2(name = "can_delete")
  val canDelete: Boolean,

  @e_2(name = "can_verify_pass")
  val canVerifyPass: Boolean,
  @e_2(name = "can_verify_great")
  val canVerifyGreat: Boolean,
  @e_2(name = "can_verify_refuse")
  val canVerifyRefuse: Boolean
)
