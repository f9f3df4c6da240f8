/*
 * Request body whose game_id may be null, while content, the image list and type are required and
 * non-null; Moshi generates the adapter.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.common.img.ReqImageUrlParam

@JsonClass(generateAdapter = true)
data class ReqCreateCommentParam(
    @Json(name = "game_id") val apkId: Int?,
    @Json(name = "content") val content: String,
    @Json(name = "image") val imageList: List<ReqImageUrlParam>,
    @Json(name = "type") val type: Int
)
