/*
 * A request body of two required strings, serialized under the "package" and "sign_sha1" keys.
 */
package game.hero.data.network.entity.create.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCreateAlbumLocalParam(
    @Json(name = "package") val pkgName: String,
    @Json(name = "sign_sha1") val sha256: String
)
