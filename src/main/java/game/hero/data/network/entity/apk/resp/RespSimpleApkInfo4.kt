/*
 * Holds an apk's id, name, icon URL, package name, version code, version name and size under the
 * JSON keys given in each @Json annotation; every property is non-null and has no default, so each
 * key is required.
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo4(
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
     * apk的包名
     */
    @Json(name = "package_name")
    val pkgName: String,

    /**
     * apk的版本号
     */
    @Json(name = "version_code")
    val versionCode: Long,

    /**
     * apk的版本名称
     */
    @Json(name = "version")
    val versionName: String,

    /**
     * apk的大小
     */
    @Json(name = "size")
    val fileSize: Long
)
