/*
 * Moshi model whose @Json names map the keys game_id, image, short_desc and title onto four
 * non-null properties, with generateAdapter pairing it with RespShareApkInfoJsonAdapter.
 */
package game.hero.data.network.entity.resp

import game.hero.data.network.entity.oss.RespOssImageInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RespShareApkInfo(
        @Json(name = "game_id")
        val apkId: String,
        @Json(name = "image")
        val coverImage: RespOssImageInfo,
        @Json(name = "short_desc")
        val desc: String,
        @Json(name = "title")
        val label: String
)
