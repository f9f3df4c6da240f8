/*
 * Moshi model mapping seven JSON keys such as game_id and package_name onto non-null properties;
 * as a plain class rather than a data class, it gets no generated equals, hashCode or copy.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RespStoreApkInfo(
        @Json(name = "game_id")
        val id: String,
        @Json(name = "name")
        val label: String,
        @Json(name = "icon")
        val iconUrl: String,
        @Json(name = "package_name")
        val pkgName: String,
        @Json(name = "version")
        val versionName: String,
        @Json(name = "size")
        val size: Long,
        @Json(name = "developer")
        val developer: String
)
