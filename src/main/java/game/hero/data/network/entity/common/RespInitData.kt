/*
 * Holds three required string lists keyed white_list, tip_off and im_url; an empty list is valid,
 * but null is not.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespInitData(
    @Json(name = "white_list")
    val urlWhiteList: List<String>,
    @Json(name = "tip_off")
    val reportReasonList: List<String>,
    @Json(name = "im_url")
    val imUrlList: List<String>,
)
