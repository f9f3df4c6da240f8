package game.hero.data.network.entity.grade

import game.hero.data.network.adapter.ShortTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 今日积分记录
 */
@JsonClass(generateAdapter = true)
data class RespTalsaVioRecord(
    @field:ShortTime
    @Json(name = "time")
    val time: Long,
    @Json(name = "experience")
    val experience: Int,
    @Json(name = "text")
    val title: String,
)
