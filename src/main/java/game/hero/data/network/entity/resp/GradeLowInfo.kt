package game.hero.data.network.entity.resp

import moshi.Json
import moshi.JsonClass

/**
 * 低评分信息
 */
@JsonClass(generateAdapter = true)
data class GradeLowInfo(
    @Json(name = "can_upgrade")
    val canUpgrade: Boolean
)
