/*
 * Wraps a single non-null url, serialized under the JSON key url.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class ReqImUrlTypeParam(
  @Json(name = "url")
  val url: String
)
