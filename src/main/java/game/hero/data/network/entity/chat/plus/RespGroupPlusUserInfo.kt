/*
 * Response entry for one user offered for adding: id, avatar URL, nickname and whether they
 * already joined; no field has a default.
 */
package game.hero.data.network.entity.chat.plus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespGroupPlusUserInfo(
    @Json(name = "uid")
    val userId: String,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "is_join_group")
    val hasJoin: Boolean,
    @Json(name = "username")
    val nick: String,
)
