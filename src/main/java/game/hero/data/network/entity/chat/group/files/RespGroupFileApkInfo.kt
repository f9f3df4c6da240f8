/*
 * Immutable model for a group file apk entry; each Json annotation maps a snake_case key to a
 * property, and expiration_at is decoded through the ShortTime-qualified Long adapter.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime

@JsonClass(generateAdapter = true)
data class RespGroupFileApkInfo(
    @Json(name = "game_id")
    val apkId: String,

    @Json(name = "icon")
    val iconUrl: String,

    @Json(name = "name")
    val label: String,

    @Json(name = "is_can_delete")
    val canDelete: Boolean,

    @Json(name = "detail_type")
    val detailType: Int,

    @ShortTime
    @Json(name = "expiration_at")
    val expirationTime: Long,
) : RespGroupFileItem.Info
