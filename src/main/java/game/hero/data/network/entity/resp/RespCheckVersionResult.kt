/*
 * Holds a version-check response: each property is read from the JSON key named in its @Json
 * annotation, and all six must be non-null.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespCheckVersionResult(
    @Json(name = "version_code") val versionCode: Long,
    @Json(name = "version") val versionName: String,
    @Json(name = "apk_url") val apkUrl: String,
    @Json(name = "size") val totalSize: Long,
    @Json(name = "release_note") val releaseNote: String,
    @Json(name = "mandatory") val mandatory: Boolean,
)
