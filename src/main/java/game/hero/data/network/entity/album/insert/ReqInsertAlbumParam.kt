/*
 * Request body naming an album and an item to add; both ids are strings serialized through the
 * StringToInt-qualified adapter.
 */
package game.hero.data.network.entity.album.insert

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqInsertAlbumParam(
    @field:StringToInt
    @Json(name = "collection_id")
    val albumId: String,
    @field:StringToInt
    @Json(name = "game_id")
    val apkId: String,
)
