/*
 * Holds one entry of a user's download record as decoded from JSON: an id, a detail type, the
 * app's info and a time read through the ShortTime qualifier.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo1

@JsonClass(generateAdapter = true)
data class RespUserDloadRecord(
    @Json(name = "id") val id: String,
    @Json(name = "detail_type") val detailType: Int,
    @Json(name = "apk_info") val apkInfo: RespSimpleApkInfo1,
    @ShortTime @Json(name = "time") val downTime: Long,
)
