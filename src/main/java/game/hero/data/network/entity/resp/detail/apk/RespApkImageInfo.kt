/*
 * Pairs a JSON "sort" integer with a "data" image object, and RespApkImageInfoJsonAdapter converts
 * it to and from JSON.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespApkImageInfo(
    @Json(name = "sort")
    val sort: Int,
    @Json(name = "data")
    val info: RespOssImageInfo
)
