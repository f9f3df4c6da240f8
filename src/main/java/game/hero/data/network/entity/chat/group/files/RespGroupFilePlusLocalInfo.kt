/*
 * Three required, non-null values read from game_id, apk_package_name and upload_status; a missing
 * or null key fails parsing.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RespGroupFilePlusLocalInfo(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "apk_package_name")
    val pkgName: String,
    @Json(name = "upload_status")
    val plusStatus: Int,
)
