/*
 * Describes one post as the server returns it, and Moshi generates its adapter from the @Json key
 * names. Properties typed nullable may be absent or null in the JSON, while the non-null ones
 * without defaults are required, so the generated adapter throws if they are missing. Each tag
 * entry is read through the KeyValueConfig qualifier, with id as the key and name as the value,
 * and created_at is read through the ShortTime qualifier.
 */
package game.hero.data.network.entity.posts

import app.response.KeyValuePair
import userinfo.RespSimpleUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo

@JsonClass(generateAdapter = true)
data class RespPostsItemInfo(
    // 帖子ID
    @Json(name = "id") val postsId: String,
    // 作者信息
    @Json(name = "author_info") val authorInfo: RespSimpleUserInfo,
    // 帖子标题
    @Json(name = "title") val title: String?,
    // 帖子内容
    @Json(name = "content") val content: String,
    // 喜欢数量
    @Json(name = "like_count") val likeCount: Int,
    // 回复数量
    @Json(name = "reply_count") val replyCount: Int,
    // 浏览次数
    @Json(name = "show_count") val watchCount: Int,
    // 话题列表
    @Json(name = "tag") @KeyValueConfig(keyName = "id", valueName = "name") val topicList: List<KeyValuePair>,
    // 发帖时间
    @ShortTime @Json(name = "created_at") val createdTime: Long,
    // 封面
    @Json(name = "cover") val imageInfo: RespOssImageInfo?,
    // 视频
    @Json(name = "post_video") val videoInfo: RespOssVideoInfo?,
    // 游戏信息
    @Json(name = "apk_info") val apkInfo: RespSimpleApkInfo10?,
    // 游戏图标
    @Json(name = "game_icons") val apkIconList: List<String>?,
    // 游戏数量
    @Json(name = "game_count") val apkCount: Int,
    // 群组信息
    @Json(name = "im_group_info") val groupInfo: RespPostsGroupInfo?,
    // 图片数量
    @Json(name = "image_count") val imageCount: Int
)
