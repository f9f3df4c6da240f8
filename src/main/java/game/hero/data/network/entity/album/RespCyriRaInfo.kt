/*
 * A response entity that maps snake_case JSON keys such as game_id and package_name onto Kotlin
 * property names. Moshi codegen is asked to generate its adapter, and all eight properties are
 * non-null, so each key is required.
 */
package game.hero.data.network.entity.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespCyriRaInfo(
    @Json(name = "game_id")
    val id: String,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name = "name")
    val label: String,
    @Json(name = "package_name")
    val pkgName: String,
    @Json(name = "version_code")
    val versionCode: Long,
    @Json(name = "status")
    val status: Int,
    @Json(name = "info_from_type")
    val infoFromType: Int,
    @Json(name = "detail_type")
    val detailType: Int
) {
}
