/*
 * Holds one stock entry from a server response, combining the game's identity and version fields
 * with a download count, a timestamp and several flags. Moshi generates its adapter from the @Json
 * key names.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * embody_at is decoded through the ShortTime qualifier, and recruit_status is stored as stockType.
 * status, detail_type and recruit_status arrive as plain Int values.
 */
@JsonClass(generateAdapter = true)
data class RespUserSockRecord(
    @Json(name = "id") val id: String,
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "game_name") val label: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "version") val versionName: String,
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "download_count") val downloadCount: Long,
    @Json(name = "embody_at") @ShortTime val stockTime: Long,
    @Json(name = "status") val status: Int,
    @Json(name = "can_share") val canShare: Boolean,
    @Json(name = "can_down") val canDownload: Boolean,
    @Json(name = "detail_type") val detailType: Int,
    @Json(name = "recruit_status") val stockType: Int,
)
