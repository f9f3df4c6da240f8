/*
 * Holds a five-field response whose JSON keys differ from the property names, with "size" read
 * into fileSize as a Long and every field required.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo6(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "name") val label: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "version") val versionName: String,
    @Json(name = "size") val fileSize: Long
)
