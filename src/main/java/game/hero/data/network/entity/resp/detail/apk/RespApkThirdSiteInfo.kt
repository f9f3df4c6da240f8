/*
 * Describes a JSON object with an image under "cover", a "name" string, an optional "site" link
 * and an integer "type". UrlInfo holds the link's url and its "inner_open" flag.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespApkThirdSiteInfo(
    @Json(name = "cover")
    val iconInfo: RespOssImageInfo,
    @Json(name = "name")
    val label: String,
    @Json(name = "site")
    val urlInfo: UrlInfo?,
    @Json(name = "type")
    val type: Int
) {
    @JsonClass(generateAdapter = true)
    data class UrlInfo(
        @Json(name = "url")
        val url: String,
        @Json(name = "inner_open")
        val innerOpen: Boolean
    )
}
