/*
 * Holds one entry of the store's reserve list, read from JSON by its generated Moshi adapter, with
 * snake_case JSON keys mapped to shorter Kotlin names.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven properties are non-null, so an entry lacking any key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class RespStoreReserveApkInfo(
    @Json(name = "game_id") val id : String,
    @Json(name = "game_name") val label : String,
    @Json(name = "icon")  val iconUrl : String,
    @Json(name = "size")  val size : Long,
    @Json(name = "subscribe_status")  val hasReserve : Int,
    @Json(name = "version")  val versionName : String,
    @Json(name = "developer") val developer : String,
)
