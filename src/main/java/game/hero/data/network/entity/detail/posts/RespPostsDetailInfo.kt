/*
 * Models the decoded body of one post-detail response, mapping each JSON key named in @Json onto a
 * Kotlin property.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.user.RespSimpleUserInfo2

/**
 * Only normalInfo and courseInfo are nullable, so every other key must arrive non-null for
 * decoding to succeed.
 */
@JsonClass(generateAdapter = true)
data class RespPostsDetailInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "common_post")
    val normalInfo: RespPostsDetailNormalInfo?,
    @Json(name = "long_post")
    val courseInfo: RespPostsDetailCourseInfo?,
    @Json(name = "ext_info")
    val extInfo: RespPostsDetailExtInfo,
    @Json(name = "top_info")
    val topInfo: RespPostsDetailTopInfo,
    @Json(name = "permission")
    val permission: RespPostsDetailPermission,
    @Json(name = "user")
    val authorInfo: RespSimpleUserInfo2,
    @Json(name = "info_type")
    val type: Int
)
