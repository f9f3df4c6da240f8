package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Apk 文件信息：单个可下载的文件，包含服务器、对象 key、大小等。
 */
@JsonClass(generateAdapter = true)
data class RespApkDownFileInfo(
    /** 文件服务器 */
    @Json(name = "host")
    val host: String,
    /** 对象 key */
    @Json(name = "object_key")
    val objectKey: String,
    /** 来源 */
    @Json(name = "from")
    val from: Int,
    /** 是否默认 */
    @Json(name = "is_default")
    val isDefault: Boolean,
    /** 文件大小 */
    @Json(name = "size")
    val size: Long
)
