/*
 * Request body for changing a tag's status on an app: agree is sent under state and tagId under
 * tag_id.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqAppTagStatusParam(
  @Json(name = "game_id") @StringToInt
  val apkId: String,
  @Json(name = "state")
  val agree: Boolean,
  @Json(name = "tag_id")
  val tagId: Int
)
