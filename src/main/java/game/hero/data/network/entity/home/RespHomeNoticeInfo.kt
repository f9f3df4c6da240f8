/*
 * Holds one notice record read from JSON; all five fields are non-null, so each must be present in
 * the payload.
 */
package game.hero.data.network.entity.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespHomeNoticeInfo(
    @Json(name = "id") val id: String,
    @Json(name = "display") val display: Boolean,
    @Json(name = "action") val action: List<String>,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String
)
