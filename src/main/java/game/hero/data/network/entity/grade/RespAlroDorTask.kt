/*
 * Maps one experience task entry: count becomes complete, max_count becomes total and text becomes
 * title, while experience keeps its key; all four are required.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespAlroDorTask(
    /** 当前的进度 */
    @Json(name = "count") val complete: Int,
    /** 任务可以获取的经验 */
    @Json(name = "experience") val experience: Int,
    /** 任务的最大进度 */
    @Json(name = "max_count") val total: Int,
    /** 任务描述 */
    @Json(name = "text") val title: String
)
