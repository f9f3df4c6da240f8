/*
 * Holds the single "game_id" string returned after an APK upload.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespUploadApkResult(@Json(name = "game_id") val apkId : String)
