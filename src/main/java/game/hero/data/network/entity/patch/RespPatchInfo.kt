/*
 * Response model for one patch; createTime, read from "created_at", carries @ShortTime, so its
 * conversion depends on whatever adapter handles that annotation, and zipList comes from "paths".
 */
package game.hero.data.network.entity.patch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssPatchZip

@JsonClass(generateAdapter = true)
data class RespPatchInfo(
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "title") val title: String,
    @Json(name = "desc") val desc: String?,
    @Json(name = "created_at") @ShortTime val createTime: Long,
    @Json(name = "paths") val zipList: List<RespOssPatchZip>,
    @Json(name = "user") val userInfo: RespSimpleUserInfo
)
