/*
 * Pairs a square post with the collection it belongs to, and both parts are required.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSquareZallaViaItem(
  @Json(name = "post") val postsInfo: RespSquarePostsInfo,
  @Json(name = "collection") val albumInfo: RespSquareZallaViaInfo,
)
