/*
 * Maps a post's JSON, including author, counts, media, linked apk and group, creation time and
 * topic tags, onto Kotlin properties whose names differ from the JSON keys given in @Json.
 * Nullable properties accept null, while the non-null ones must be present for the generated
 * adapter.
 */
package game.hero.data.network.entity.square

import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.posts.RespPostsGroupInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds an adapter like the one above. For createdTime and topicList it looks up
 * adapters qualified with ShortTime and with KeyValueConfig using "id" and "name".
 */
@JsonClass(generateAdapter = true)
data class RespSquarePersonalPostsInfo(
    @Json(name = "id")
    val postsId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "cover")
    val imageInfo: RespOssImageInfo?,
    @Json(name = "image_count")
    val imageCount: Int,
    @Json(name = "game_icons")
    val apkIconList: List<String>?,
    @Json(name = "game_count")
    val apkCount: Int,
    @Json(name = "apk_info")
    val apkInfo: RespSimpleApkInfo10?,
    @Json(name = "im_group_info")
    val groupInfo: RespPostsGroupInfo?,
    @Json(name = "author_info")
    val authorInfo: RespSimpleUserInfo,
    @Json(name = "show_count")
    val watchCount: Int,
    @Json(name = "like_count")
    val likeCount: Int,
    @Json(name = "reply_count")
    val replyCount: Int,
    @Json(name = "post_video")
    val videoInfo: RespOssVideoInfo?,
    @Json(name = "created_at")
    @field:ShortTime
    val createdTime: Long,
    @Json(name = "tag")
    @field:KeyValueConfig(keyName = "id", valueName = "name")
    val topicList: List<KeyValuePair>
)
