/*
 * Response model holding a single icon URL, read from the JSON key "icon".
 */
package game.hero.data.network.entity.apk.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkIconInfo(@Json(name = "icon") val iconUrl: String)
