/*
 * Models the plain body of a post as decoded from JSON: text, images and optional attachments,
 * each read from the key in its @Json annotation.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo

/**
 * content and imageList must be present and non-null; the other four may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class RespPostsDetailNormalInfo(
    @Json(name = "content")
    val content: String,
    @Json(name = "image")
    val imageList: List<RespOssImageInfo>,
    @Json(name = "post_vide")
    val videoList: List<RespOssVideoInfo>?,
    @Json(name = "game")
    val apkInfo: RespSimpleApkInfo10?,
    @Json(name = "collection")
    val albumInfo: RespPostsDetailAlbumInfo?,
    @Json(name = "im_group")
    val groupInfo: RespPostsDetailGroupInfo?
)
