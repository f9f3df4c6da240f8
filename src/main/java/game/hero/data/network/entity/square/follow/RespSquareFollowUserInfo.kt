/*
 * Holds a user's profile as carried in the user field of a follow feed item, with each property
 * bound to its JSON key by @Json.
 */
package game.hero.data.network.entity.square.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.user.RespUserMedal

/**
 * Only level_medal and user_medal are nullable; the other eight keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class RespSquareFollowUserInfo(
    @Json(name = "uid")
    val userId: String,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "username")
    val nick: String,
    @Json(name = "desc")
    val desc: String,
    @Json(name = "is_follow")
    val isFollowed: Int,
    @Json(name = "post_count")
    val postsCount: Int,
    @Json(name = "fans_count")
    val followerCount: Int,
    @Json(name = "like_count")
    val beenLikeCount: Int,
    @Json(name = "level_medal")
    val gradeMedal: RespUserMedal?,
    @Json(name = "user_medal")
    val medalList: List<RespUserMedal>?
)
