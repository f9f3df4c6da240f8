/*
 * Declares one user entry of a find result, binding each snake_case JSON key to a non-null
 * property, so decoding fails if any key is missing or null.
 */
package game.hero.data.network.entity.find

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespFindUserItem(
    /** 用户id */
    @Json(name = "uid") val id: String,
    /** 用户头像地址 */
    @Json(name = "avatar") val avatarUrl: String,
    /** 用户名 */
    @Json(name = "username") val nick: String,
    /** 是否是管理员 */
    @Json(name = "is_admin") val isManager: Boolean,
    /** 该用户是否关注我 */
    @Json(name = "is_follow_me") val hasFollowMe: Boolean,
    /** 我是否关注了TA */
    @Json(name = "is_follow") val hasFollowed: Boolean
)
