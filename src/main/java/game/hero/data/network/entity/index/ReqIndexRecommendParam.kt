/*
 * Carries a paged recommendation request: a game id to filter out of the list, a page number and a
 * page size.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqIndexRecommendParam(
    @Json(name = "filter_game_id") val filterGameId: String, // 过滤列表中的游戏id
    @Json(name = "page") val page: Int,
    @Json(name = "pageSize") val pageSize: Int
)
