/*
 * Immutable nine-field record whose @Json names map JSON keys such as game_id and installed_at
 * onto Kotlin properties.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi load RespUserPlayRecordJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class RespUserPlayRecord(
    @Json(name = "id") val id: String,
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "game_name") val label: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "installed_at") @ShortTime val installTime: Long,
    @Json(name = "version") val versionName: String,
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "detail_type") val detailType: Int
)
