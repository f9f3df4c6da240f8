/*
 * Holds one record from a JSON response, mapped from snake_case keys by Moshi through a generated
 * adapter. The three timestamps carry ShortTime, so they go through the qualified Long adapter,
 * while size uses the plain Long adapter.
 */
package game.hero.data.network.entity.resp

import userinfo.RespSimpleUserInfo
import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only embody_user may be null; store_download_count and score are kept as the strings received.
 */
@JsonClass(generateAdapter = true)
data class RespValmeRenRecord(
        @Json(name = "game_id") val apkId: String,
        @Json(name = "name") val label: String,
        @Json(name = "icon") val iconUrl: String,
        @Json(name = "apk_from_type") val stockFromStr: String,
        @Json(name = "pub_area") val pubArea: String,
        @Json(name = "embody_at") @field:ShortTime val stockTime: Long,
        @Json(name = "pub_at") @field:ShortTime val pubTime: Long,
        @Json(name = "update_at") @field:ShortTime val updateTime: Long,
        @Json(name = "size") val fileSize: Long,
        @Json(name = "embody_user") val stockUser: RespSimpleUserInfo?,
        @Json(name = "store_download_count") val storeDloadStr: String,
        @Json(name = "score") val score: String
)
