/*
 * Models a JSON payload made of an integer type plus up to three optional sections: a game entry,
 * a user and a post. The nested classes mirror the JSON objects, and the post section reuses
 * author, game, image and video types declared elsewhere. Moshi generates an adapter for each
 * annotated class.
 */
package game.hero.data.network.entity.resp

import userinfo.RespSimpleUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.oss.RespOssVideoInfo

/**
 * No defaults are declared, so "type" must be present, while each of the three sections may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class  RespImUrlType(
    @Json(name = "type") val type: Int,
    @Json(name = "game") val  apkInfo: ApkInfo?,
    @Json(name = "user") val userInfo: User?,
    @Json(name = "post") val postsInfo: PostsInfo?,
){
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "uid") val userId: String,
        @Json(name = "avatar") val avatarUrl: String,
        @Json(name = "username") val nick: String,
    )

    /**
     * Of the post fields, id, text and author are required, and the other five may be null.
     */
    @JsonClass(generateAdapter = true)
    data class PostsInfo(
        @Json(name = "id") val id: String,
        @Json(name = "title") val title: String?,
        @Json(name = "text") val content: String,
        @Json(name = "author") val authorInfo: RespSimpleUserInfo,
        @Json(name = "game") val apkInfo: RespSimpleApkInfo2?,
        @Json(name = "username") val groupInfo: PostsGroupInfo?,
        @Json(name = "image") val imageInfo: RespOssImageInfo?,
        @Json(name = "video") val videoInfo: RespOssVideoInfo?,
    )

    /**
     * JSON keys differ from property names here; for example, group_name fills title.
     */
    @JsonClass(generateAdapter = true)
    data class PostsGroupInfo(
        @Json(name = "id") val id: String,
        @Json(name = "avatar_url") val avatarUrl: String,
        @Json(name = "group_name") val title: String,
    )

    /**
     * Both counts are Int, so a number outside Int range in play_count or subscribe_count fails
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class ApkInfo(
        @Json(name = "icon") val iconUrl: String,
        @Json(name = "id") val id: String,
        @Json(name = "name") val label: String,
        @Json(name = "play_count") val playerCount: Int,
        @Json(name = "subscribe_count") val reserveCount: Int,
    )
}
