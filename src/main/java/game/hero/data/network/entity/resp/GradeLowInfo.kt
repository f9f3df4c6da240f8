package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 低评分信息
 */
@JsonClass(generateAdapter = true)
data class GradeLowInfo(
    @Json(name = "can_upgrade")
    val canUpgrade: Boolean
)
