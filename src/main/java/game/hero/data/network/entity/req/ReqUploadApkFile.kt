/*
 * Request body describing an uploaded APK file. All six fields are required, and source is sent
 * under the JSON key from.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUploadApkFile(
    @Json(name = "type")
    val type: String,
    @Json(name = "object_key")
    val objectKey: String,
    @Json(name = "from")
    val source: Int,
    @Json(name = "md5")
    val md5: String,
    @Json(name = "size")
    val size: Long,
    @Json(name = "is_default")
    val isDefault: Boolean
)
