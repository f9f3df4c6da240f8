/*
 * Carries six non-null fields; path and source are sent under the JSON names object_key and from.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqRemoteUrl(
  @Json(name = "object_key") val path: String,
  @Json(name = "md5") val md5: String,
  @Json(name = "from") val source: Int,
  @Json(name = "type") val type: Int,
  @Json(name = "width") val width: Int,
  @Json(name = "height") val height: Int
)
