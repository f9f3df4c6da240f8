/*
 * Models one element of the items list. It has an integer type that must be present and non-null,
 * plus nine nullable fields: text, title, image, video, game, collection, user, post info and a
 * style list. Nothing here ties type to which of the nullable fields are filled, and absent keys
 * stay null.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.common.NetNorvoToInfo
import game.hero.data.network.entity.create.post.RespSelectPostsInfo
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.user.RespSimpleUserInfo3

@JsonClass(generateAdapter = true)
data class RespPostsDetailCourseItem(

    @Json(name = "type")
    val type: Int,

    @Json(name = "text")
    val text: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "image")
    val imageInfo: RespOssImageInfo?,

    @Json(name = "post_video")
    val videoInfo: RespOssVideoInfo?,

    @Json(name = "game")
    val apkInfo: RespSimpleApkInfo10?,

    @Json(name = "collection")
    val albumInfo: RespPostsDetailAlbumInfo?,

    @Json(name = "user")
    val userInfo: RespSimpleUserInfo3?,

    @Json(name = "post_info")
    val postsInfo: RespSelectPostsInfo?,

    @Json(name = "style_list")
    val styleList: List<NetNorvoToInfo>?
)
