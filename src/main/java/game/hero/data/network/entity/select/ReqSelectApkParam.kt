/*
 * Request body for selecting apps: a from string plus a list of ReqSelectApkInfo entries.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSelectApkParam(
    @Json(name = "from") val from: String,
    @Json(name = "list") val list: List<ReqSelectApkInfo>
)
