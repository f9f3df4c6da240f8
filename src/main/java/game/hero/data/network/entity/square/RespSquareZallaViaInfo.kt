/*
 * Holds the collection part of a square item, with four required fields read from the
 * collection_id, title, game_count and collection_game keys.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.album.list.RespAlbumListIcon

@JsonClass(generateAdapter = true)
data class RespSquareZallaViaInfo(
  @Json(name = "collection_id") val id: String,
  @Json(name = "title") val title: String,
  @Json(name = "game_count") val apkCount: Int,
  @Json(name = "collection_game") val apkIconList: List<RespAlbumListIcon>,
)
