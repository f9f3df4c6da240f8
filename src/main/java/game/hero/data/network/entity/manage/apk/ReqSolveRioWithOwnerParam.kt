/*
 * Holds an owner's request body for a game: its id, a sub name text and a list of banner images.
 * Moshi maps each property to its Json key, and gameId also carries the StringToInt qualifier.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

@JsonClass(generateAdapter = true)
data class ReqSolveRioWithOwnerParam(
  @StringToInt @Json(name = "game_id") val gameId: String,
  @Json(name = "sub_name") val desc: String,
  @Json(name = "images") val bannerList: List<ReqImageUrlParam>,
)
