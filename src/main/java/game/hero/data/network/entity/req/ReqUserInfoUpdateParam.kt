/*
 * Carries optional profile changes; every property defaults to null, so a caller sets only the
 * fields to change.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUserInfoUpdateParam(
    @Json(name = "username")
    val nick: String? = null,
    @Json(name = "avatar")
    val avatarObjectKey: String? = null,
    @Json(name = "avatar_from")
    val avatarFrom: Int? = null,
    @Json(name = "desc")
    val signature: String? = null,
    @Json(name = "show_my_play_time")
    val showPlay: Int? = null
)
