/*
 * Holds four required Boolean flags, named for delete and verify actions on a reply, with no
 * default values.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespReplyPermission(
  @Json(name = "can_delete")
  val canDelete: Boolean,

  @Json(name = "can_verify_pass")
  val canVerifyPass: Boolean,
  @Json(name = "can_verify_great")
  val canVerifyGreat: Boolean,
  @Json(name = "can_verify_refuse")
  val canVerifyRefuse: Boolean
)
