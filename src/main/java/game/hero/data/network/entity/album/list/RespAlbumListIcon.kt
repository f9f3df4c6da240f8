package game.hero.data.network.entity.album.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 合集列表图标
 * @param iconUrl 图标
 */
@JsonClass(generateAdapter = true)
data class RespAlbumListIcon(
    @Json(name = "icon") val iconUrl: String,
)
