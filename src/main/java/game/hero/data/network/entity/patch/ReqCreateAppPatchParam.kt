/*
 * Request body for creating an app patch; with its generated adapter only desc may be missing or
 * null, and zipList travels as "paths".
 */
package game.hero.data.network.entity.patch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.common.patch.ReqPatchUrlParam

@JsonClass(generateAdapter = true)
data class ReqCreateAppPatchParam(
    @Json(name = "title") val title: String,
    @Json(name = "desc") val desc: String?,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "paths") val zipList: List<ReqPatchUrlParam>,
)
