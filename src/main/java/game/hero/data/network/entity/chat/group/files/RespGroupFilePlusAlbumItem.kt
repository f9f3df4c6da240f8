/*
 * Immutable album item model parsed by a Moshi-generated adapter that maps each snake_case key to
 * its property; collection_game becomes a list of RespAlbumListIcon objects, and both time keys
 * use the ShortTime-qualified Long adapter.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.album.list.RespAlbumListIcon

@JsonClass(generateAdapter = true)
data class RespGroupFilePlusAlbumItem(
    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "game_count")
    val apkCount: Int,

    @ShortTime
    @Json(name = "created_at")
    val createdTime: Long,

    @ShortTime
    @Json(name = "updated_at")
    val updatedTime: Long,

    @Json(name = "collection_count")
    val collectCount: Int,

    @Json(name = "collection_game")
    val apkIconList: List<RespAlbumListIcon>,

    @Json(name = "upload_status")
    val plusStatus: Int,
)
