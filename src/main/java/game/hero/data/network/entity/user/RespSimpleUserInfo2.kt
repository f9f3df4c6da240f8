/*
 * Response model for a short user profile whose id, avatar, name and follow flag are non-null,
 * while the level medal and medal list are nullable.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleUserInfo2(
    @Json(name = "id") val id: String,
    @Json(name = "avatar") val avatarUrl: String,
    @Json(name = "name") val nick: String,
    @Json(name = "is_follow") val hasFollowed: Boolean,
    @Json(name = "level_medal") val gradeMedal: RespUserMedal?,
    @Json(name = "user_medal") val medalList: List<RespUserMedal>?
)
