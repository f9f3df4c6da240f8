/*
 * Holds one reserved-game entry from a server response and maps its snake_case JSON keys to Kotlin
 * properties. Moshi generates the adapter for it, and pub_at is read through the ShortTime
 * qualifier.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

/**
 * No property is nullable or has a default, so every JSON key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class RespUserReserveRecord(
    @Json(name = "id") val id: String,
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "name") val label: String,
    @Json(name = "num") val reserveCount: Long,
    @Json(name = "pub_at") @ShortTime val pubTime: Long,
    @Json(name = "can_down") val canDownload: Boolean,
)
