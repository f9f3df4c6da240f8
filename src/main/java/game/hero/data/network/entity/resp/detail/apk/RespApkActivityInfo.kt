/*
 * Holds one activity entry from a response: its id, title, content, start and end times read
 * through the ShortTime qualifier, and an optional cover image that may be absent.
 */
package game.hero.data.network.entity.resp.detail.apk

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkActivityInfo(
    @Json(name = "id") val id: String,
    @ShortTime @Json(name = "start_at") val startTime: Long,
    @ShortTime @Json(name = "end_at") val endTime: Long,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "image") val coverInfo: RespOssImageInfo?,
)
