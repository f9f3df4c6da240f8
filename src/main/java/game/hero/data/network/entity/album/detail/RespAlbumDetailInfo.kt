package game.hero.data.network.entity.album.detail

import userinfo.RespSimpleUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.album.RespCyriRaInfo

/**
 * @description: Album detail data
 */
@JsonClass(generateAdapter = true)
data class RespAlbumDetailInfo(

    @Json(name = "title")
    val title: String,

    /**
     * Description
     */
    @Json(name = "content")
    val desc: String,

    /**
     * List of apks in the album
     */
    @Json(name = "collection_game")
    val apkList: List<RespCyriRaInfo>,

    @Json(name = "game_count")
    val apkCount: Int,

    @Json(name = "collection_count")
    val collectCount: Int,

    /**
     * Author information in the album
     */
    @Json(name = "user")
    val user: RespSimpleUserInfo,

    /**
     * The user has collected the album
     */
    @Json(name = "is_collect")
    val hasCollected: Boolean,

    /**
     * Follow state
     */
    @Json(name = "is_follow")
    val hasFollowed: Boolean,

    /**
     * Discussions
     */
    @Json(name = "posts_count")
    val postCount: Int,

    @Json(name = "share_count")
    val shareCount: Int,

    /**
     * Number of users who downloaded the album
     */
    @Json(name = "down_user")
    val downloaderCount: Int,

    @Json(name = "created_at")
    @ShortTime
    val createdTime: Long,

    @Json(name = "updated_at")
    @ShortTime
    val updatedTime: Long,
)
