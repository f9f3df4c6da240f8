/*
 * Holds five integer download counters read from a JSON object, with @Json mapping each property
 * to its snake_case key, such as count or new_user.
 */
package game.hero.data.network.entity.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkDownTimesInfo(
    @Json(name = "click_link")
    val everyClickTimes: Int,
    @Json(name = "click_link_max")
    val everyDayClickMax: Int,
    @Json(name = "count")
    val curTimes: Int,
    @Json(name = "every_day")
    val everyDayTimes:Int,
    @Json(name = "new_user")
    val everyNewTimes:Int,
)
