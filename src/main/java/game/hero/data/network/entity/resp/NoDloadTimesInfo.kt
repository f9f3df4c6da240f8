package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 不下载次数信息
 */
@JsonClass(generateAdapter = true)
data class NoDloadTimesInfo(
    @Json(name = "can_upgrade")
    val canUpgrade: Boolean,
    @Json(name = "share_url")
    val shareUrl: String
)
