/*
 * Patch zip location and byte size; source is read from the JSON key from and path from
 * object_key.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespOssPatchZip(
    @Json(name = "from") val source: Int,
    @Json(name = "host") val host: String,
    @Json(name = "object_key") val path: String,
    @Json(name = "size") val size: Long,
)
