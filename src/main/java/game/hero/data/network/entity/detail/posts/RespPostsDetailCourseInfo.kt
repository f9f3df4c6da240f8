/*
 * Models a JSON object with keys title, game and items, where title and items must be non-null and
 * game may be null or absent.
 */
package game.hero.data.network.entity.detail.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10

@JsonClass(generateAdapter = true)
data class RespPostsDetailCourseInfo(

    @Json(name = "title")
    val title: String,

    @Json(name = "game")
    val apkInfo: RespSimpleApkInfo10?,

    @Json(name = "items")
    val itemList: List<RespPostsDetailCourseItem>
)
