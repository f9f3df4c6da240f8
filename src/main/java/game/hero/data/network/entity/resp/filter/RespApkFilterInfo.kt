/*
 * Pairs the "game" and "app" filter lists from one JSON object; both are required and neither has
 * a default.
 */
package game.hero.data.network.entity.resp.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkFilterInfo(
    @Json(name = "game")
    val gameFilter: List<RespApkTypeFilterItem>,

    @Json(name = "app")
    val appFilter: List<RespApkTypeFilterItem>
) {
}
