/*
 * Six required, non-null values, each bound by @Json to the JSON key above it; @JsonClass makes
 * Moshi use RespGroupFilePlusLikeItemJsonAdapter for this class.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RespGroupFilePlusLikeItem(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name = "name")
    val label: String,
    @Json(name = "size")
    val fileSize: Long,
    @Json(name = "upload_status")
    val plusStatus: Int,
    @Json(name = "version")
    val versionName: String
)
