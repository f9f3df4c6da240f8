/*
 * Holds one topic tile in a recommendation: the tag object read as a KeyValuePair under a
 * KeyValueConfig qualifier naming "id" and "name", plus a required cover image and an integer
 * count.
 */
package game.hero.data.network.entity.square.recommend

import app.response.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespDaldaTorTopicInfo(
    @Json(name = "tag")
    @field:KeyValueConfig(
        keyName = "id",
        valueName = "name"
    ) val topicInfo: KeyValuePair,
    @Json(name = "cover") val coverImage: RespOssImageInfo,
    @Json(name = "num") val activeCount: Int
)
