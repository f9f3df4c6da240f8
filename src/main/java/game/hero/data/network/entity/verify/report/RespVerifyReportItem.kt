/*
 * Holds one report entry from a verify-report response, with JSON keys mapped onto differently
 * named properties.
 */
package game.hero.data.network.entity.verify.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo1
import userinfo.RespSimpleUserInfo

/**
 * dealUser is the only nullable property, so admin_user may be absent or null. Every other key is
 * required, and created_at and updated_at are read through the ShortTime-qualified Long adapter.
 */
@JsonClass(generateAdapter = true)
data class RespVerifyReportItem(@Json(name = "id") val id: String,
                                @Json(name = "content") val reportReason: List<String>,
                                @Json(name = "content_desc") val reportExt: String,
                                @Json(name = "created_at") @ShortTime val reportTime: Long,
                                @Json(name = "updated_at") @ShortTime val dealTime: Long,
                                @Json(name = "game") val apkInfo: RespSimpleApkInfo1,
                                @Json(name = "admin_user") val dealUser: RespSimpleUserInfo?,
                                @Json(name = "user") val reportUser: RespSimpleUserInfo,
                                @Json(name = "result") val dealDesc: String)
