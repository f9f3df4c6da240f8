/*
 * Describes one grade level with its experience value, name text and image, all required; the
 * image is decoded as a nested RespOssImageInfo object.
 */
package game.hero.data.network.entity.grade

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespAlroDorGrade(
    /** 该等级的经验值 */
    @Json(name = "experience") val experience: Int,
    /** 等级名称 */
    @Json(name = "desc") val desc: String,
    /** 等级对应的图片 */
    @Json(name = "image") val imageInfo: RespOssImageInfo
)
