/*
 * Carries a game's summary for a post detail: its id, icon URL, display name, version string and
 * file size as a Long, all required.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPostsDetailApkInfo(
    @Json(name = "game_id")
    val apkId: String,

    @Json(name = "icon")
    val iconUrl: String,

    @Json(name = "name")
    val label: String,

    @Json(name = "version")
    val versionName: String,

    @Json(name = "size")
    val fileSize: Long
)
