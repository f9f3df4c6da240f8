/*
 * Maps a JSON object with a game id, a package name and seven boolean flags onto a data class
 * through a Moshi-generated adapter.
 */
package game.hero.data.network.entity.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default or is nullable, so the generated adapter throws JsonDataException if
 * any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class RespUploadApkInfo(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "apk_package_name")
    val pkgName: String,
    @Json(name = "can_select")
    val canSelect: Boolean,
    @Json(name = "need_upload")
    val needUpload: Boolean,
    @Json(name = "can_share")
    val canShare: Boolean,
    @Json(name = "can_update")
    val canUpdate: Boolean,
    @Json(name = "can_detail")
    val canDetail: Boolean,
    @Json(name = "is_banned")
    val hasBanned: Boolean,
    @Json(name = "is_channel")
    val isChannel: Boolean
)
