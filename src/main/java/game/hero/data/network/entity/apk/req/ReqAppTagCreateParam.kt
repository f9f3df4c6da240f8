/*
 * Request body for creating a tag on an app: apkId is sent under game_id and tag under name.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqAppTagCreateParam(
  @Json(name = "game_id") @StringToInt
  val apkId: String,   //应用id
  @Json(name = "name")
  val tag: String      //名称
)
