/*
 * Holds an apk's id, name, icon URL and developer name under the JSON keys in each @Json
 * annotation; all four are required non-null strings.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo5(
    /**
     * apk的id
     */
    @Json(name = "game_id")
    val apkId: String,

    /**
     * apk的名称
     */
    @Json(name = "name")
    val label: String,

    /**
     * apk的图标的url
     */
    @Json(name = "icon")
    val iconUrl: String,

    /**
     * apk的开发者的名称
     */
    @Json(name = "developer")
    val developer: String,
)
