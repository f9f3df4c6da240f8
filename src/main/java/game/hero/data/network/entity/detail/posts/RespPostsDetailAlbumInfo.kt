package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.apk.resp.RespApkIconInfo
import userinfo.RespSimpleUserInfo

/**
 * Every field is required and non-null; a missing or null key fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class RespPostsDetailAlbumInfo(
    @Json(name = "collection_id")
    val albumId: String,

    @Json(name = "game_count")
    val apkCount: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "content")
    val desc: String,

    @Json(name = "collection_game")
    val apkList: List<RespApkIconInfo>,

    @Json(name = "user")
    val userInfo: RespSimpleUserInfo
)
