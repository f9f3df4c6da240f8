/*
 * Holds a top-level reply read from JSON: its author, timestamp and text, a reply count and an
 * is_top flag. It also carries optional images, a linked game, medals, a permission object and a
 * nested list of replies.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo6
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal

/**
 * With Moshi's Kotlin codegen, an absent is_top falls back to false, while the nullable lists and
 * objects may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class RespPostsReplyTopInfo(
    @Json(name = "id") val id: String,
    @Json(name = "uid") val userId: String,
    @Json(name = "avatar") val avatarUrl: String,
    @Json(name = "username") val nick: String,
    @Json(name = "created_at") @ShortTime val createdTime: Long,
    @Json(name = "content") val content: String,
    @Json(name = "reply_count") val replyCount: Int,
    @Json(name = "is_top") val isTop: Boolean = false,

    @Json(name = "image") val imageList: List<RespOssImageInfo>?,
    @Json(name = "game") val apkInfo: RespSimpleApkInfo6?,
    @Json(name = "level_medal") val gradeMedal: RespUserMedal?,

    @Json(name = "permission") val permission: RespReplyPermission?,
    @Json(name = "user_medal") val medalList: List<RespUserMedal>?,
    @Json(name = "reply_list") val replyList: List<RespPostsReplyCommentsInfo>?,
)
