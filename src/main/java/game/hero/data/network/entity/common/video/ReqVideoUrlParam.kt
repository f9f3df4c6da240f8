/*
 * Describes a video request body: a cover image plus a video object key and integer source,
 * serialized by Moshi as "cover", "video", "object_key" and "from".
 */
package game.hero.data.network.entity.common.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import game.hero.data.network.entity.common.img.ReqImageUrlParam

@JsonClass(generateAdapter = true)
data class ReqVideoUrlParam(
    @param:Json(name = "cover") val coverInfo: ReqImageUrlParam,
    @param:Json(name = "video") val videoInfo: VideoInfo
) {

    @JsonClass(generateAdapter = true)
    data class VideoInfo(
        @param:Json(name = "object_key") val path: String,
        @param:Json(name = "from") val source: Int
    )
}
