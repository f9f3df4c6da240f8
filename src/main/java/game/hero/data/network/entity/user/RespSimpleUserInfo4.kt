/*
 * Holds a user's id, nickname, avatar and active-day count, mapped by Moshi from the JSON keys
 * named in each annotation.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleUserInfo4(
    @Json(name = "uid") val id: String,
    @Json(name = "username") val nick: String,
    @Json(name = "avatar") val avatarUrl: String,
    @Json(name = "sign_count") val activeDays: Int,   // 活跃天数。
)
