/*
 * Request body with origin_id, origin_type and is_collect keys, where originId carries the
 * StringToInt qualifier.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.StringToInt

@JsonClass(generateAdapter = true)
data class ReqCollectParam(
    @Json(name = "origin_id") @StringToInt val originId: String,
    @Json(name = "origin_type") val originType: Int,
    @Json(name = "is_collect") val isCollect: Int
)
