/*
 * Holds one square post as Moshi reads it, with each property bound to the JSON key in its @Json
 * name, for example "username" to nick and "show_count" to watchCount. Non-null properties without
 * defaults are required.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.user.RespUserMedal
import app.response.KeyValuePair

/**
 * isVideoPosts falls back to false when "is_video_posts" is absent; the three nullable properties
 * accept JSON null, and created_at and tag are read through their qualifier annotations.
 */
@JsonClass(generateAdapter = true)
data class RespSquarePostsInfo constructor(
    @Json(name = "id")
    val id: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "uid")
    val userId: String,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "username")
    val nick: String,
    @Json(name = "level_medal")
    val gradeMedal: RespUserMedal?,
    @Json(name = "user_medal")
    val medalList: List<RespUserMedal>?,
    @Json(name = "like_count")
    val likeCount: Long,
    @Json(name = "reply_count")
    val replyCount: Long,
    @Json(name = "show_count")
    val watchCount: Long,
    @ShortTime
    @Json(name = "created_at")
    val createTime: Long,
    @Json(name = "image")
    val imageList: List<RespOssImageInfo>?,
    @Json(name = "is_video_posts")
    val isVideoPosts: Boolean = false,
    @KeyValueConfig(keyName = "id", valueName = "name")
    @Json(name = "tag")
    val topicList: List<KeyValuePair>
)
