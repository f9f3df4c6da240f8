/*
 * Request body with four fields under their JSON keys. Only originId may be null, and both id and
 * originId carry the StringToInt qualifier.
 */
package game.hero.data.network.entity.req

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqTopPostsParam(
    @Json(name = "id")
    @StringToInt
    val id: String,
    @Json(name = "is_top")
    val isTop: Int,
    @Json(name = "origin_id")
    @StringToInt
    val originId: String?,
    @Json(name = "type")
    val type: Int
)
