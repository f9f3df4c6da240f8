/*
 * Carries an album id, text and image list as a JSON body; the generated Moshi adapter maps each
 * one to its key and reads the id through StringToInt.
 */
package game.hero.data.network.entity.posts.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

@JsonClass(generateAdapter = true)
data class ReqCreateZallaViaParam(
    @Json(name = "collection_id")
    @StringToInt
    val albumId: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "image")
    val imageList: List<ReqImageUrlParam>,
)
