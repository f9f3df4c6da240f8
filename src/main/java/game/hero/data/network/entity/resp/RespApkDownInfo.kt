package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Apk 下载信息。
 */
@JsonClass(generateAdapter = true)
data class RespApkDownInfo(
    /** 包名 */
    @Json(name = "package_name")
    val pkgName: String,
    /** 应用名 */
    @Json(name = "name")
    val label: String,
    /** icon 地址 */
    @Json(name = "icon")
    val iconUrl: String,
    /** 版本号 */
    @Json(name = "version_code")
    val versionCode: Long,
    /** 版本名 */
    @Json(name = "version")
    val versionName: String,
    /** 是否首页 */
    @Json(name = "is_home")
    val isHome: Boolean,
    /** 首页地址 */
    @Json(name = "home_url")
    val homeUrl: String,
    /** apk 文件列表 */
    @Json(name = "list")
    val fileList: List<RespApkDownFileInfo>
)
