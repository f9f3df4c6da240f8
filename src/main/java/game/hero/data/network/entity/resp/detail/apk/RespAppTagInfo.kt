/*
 * Holds one tag entry parsed by Moshi's generated adapter; the "state" flag becomes true when the
 * JSON omits it.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespAppTagInfo(
    @Json(name = "tag_id")
    val id: Int,

    @Json(name = "like_num")
    val likeCount: Int,

    @Json(name = "name")
    val value: String,

    @Json(name = "state")
    val agree: Boolean = true
)
