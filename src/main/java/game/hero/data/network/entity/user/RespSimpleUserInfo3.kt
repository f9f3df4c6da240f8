/*
 * Holds a user's id, nickname, avatar, signature and optional medal, mapped by Moshi from the JSON
 * keys named in each annotation.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleUserInfo3(
    @Json(name = "uid") val id: String,
    @Json(name = "username") val nick: String,
    @Json(name = "avatar") val avatarUrl: String,
    @Json(name = "desc") val signature: String,
    @Json(name = "level_medal") val gradeMedal: RespUserMedal? = null,       // 勋章信息。
)
