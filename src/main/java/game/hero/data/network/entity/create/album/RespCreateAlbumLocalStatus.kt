/*
 * Holds the album status entry read from a network response, binding each property to its JSON
 * key.
 */
package game.hero.data.network.entity.create.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespCreateAlbumLocalStatus(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "package")
    val pkgName: String,
    @Json(name = "sign_sha1")
    val sha256: String,
    @Json(name = "status")
    val status: Int
)
