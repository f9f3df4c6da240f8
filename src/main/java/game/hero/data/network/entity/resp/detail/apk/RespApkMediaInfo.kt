/*
 * Holds four non-null strings, read from the JSON keys "key", "name", "icon" and "url" into id,
 * name, iconUrl and url.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkMediaInfo(
    @Json(name = "key")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name = "url")
    val url: String
)
