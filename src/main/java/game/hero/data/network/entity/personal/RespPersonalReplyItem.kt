/*
 * Holds one reply record decoded from JSON with snake_case keys; game is the only field that may
 * be null, and every other field is required.
 */
package game.hero.data.network.entity.personal

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo5
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi pairs this class with RespPersonalReplyItemJsonAdapter, which
 * enforces these nullability rules.
 */
@JsonClass(generateAdapter = true)
data class RespPersonalReplyItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "post_id")
    val postsId: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "reply_count")
    val replyCount: Long,
    @Json(name = "created_at")
    @ShortTime
    val createdTime:Long,
    @Json(name = "game")
    val apkInfo: RespSimpleApkInfo5?,
    @Json(name = "image")
    val imageList: List<RespOssImageInfo>
)
