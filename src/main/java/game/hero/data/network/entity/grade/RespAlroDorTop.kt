package game.hero.data.network.entity.grade

import game.hero.data.network.entity.oss.RespOssImageInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分头部信息
 */
@JsonClass(generateAdapter = true)
data class RespAlroDorTop(
    @Json(name = "experience_today")
    val todayExperience: Int,
    @Json(name = "level")
    val startLevel: Int,
    @Json(name = "next_level")
    val endLevel: Int,
    @Json(name = "percent")
    val percent: Float,
    @Json(name = "text")
    val percentText: String,
    @Json(name = "medal_avatar")
    val gradeImage: RespOssImageInfo,
)
