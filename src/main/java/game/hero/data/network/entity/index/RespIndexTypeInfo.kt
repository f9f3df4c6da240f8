/*
 * Pairs an icon image with a KeyValuePair tag whose KeyValueConfig qualifier names "key" and
 * "value", not the "id" and "name" used for recommendation tags.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.entity.oss.RespOssImageInfo
import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespIndexTypeInfo(
    @Json(name = "icon")
    val iconInfo: RespOssImageInfo,
    @Json(name = "tag")
    @field:KeyValueConfig(keyName = "key", valueName = "value")
    val typeInfo: KeyValuePair
)
